package unnamed;

/**
 * Stand-in for the photo filter library's brightness sub-filter: adds the amount to red, green
 * and blue, clamped to 0..255.
 */
public class BrightnessSubFilter extends ChannelSubFilter {
    public int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public void mapPixel(int[] rgb) {
        for (int c = 0; c < 3; c++) {
            rgb[c] += brightness;
        }
    }
}
