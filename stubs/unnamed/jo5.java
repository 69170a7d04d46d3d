package unnamed;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;

/**
 * Stand-in for the photo filter library's drawable ids: the overlay VignetteFilter draws, from
 * the app's drawable/vignette.png.
 */
public class jo5 {
    public static final int vignette = R.drawable.vignette;
}
