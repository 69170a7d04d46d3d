package unnamed;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;

/**
 * Stand-in for the photo filter library's string ids: the filters' names, from the app's
 * values/filters.xml.
 */
public class FilterStrings {
    public static final int struck = R.string.filter_struck;
    public static final int clarendon = R.string.filter_clarendon;
    public static final int oldman = R.string.filter_oldman;
    public static final int mars = R.string.filter_mars;
    public static final int rise = R.string.filter_rise;
    public static final int april = R.string.filter_april;
    public static final int amazon = R.string.filter_amazon;
    public static final int starlit = R.string.filter_starlit;
    public static final int whisper = R.string.filter_whisper;
    public static final int lime = R.string.filter_lime;
    public static final int haan = R.string.filter_haan;
    public static final int bluemess = R.string.filter_bluemess;
    public static final int adele = R.string.filter_adele;
    public static final int cruz = R.string.filter_cruz;
    public static final int metropolis = R.string.filter_metropolis;
    public static final int audrey = R.string.filter_audrey;
}
