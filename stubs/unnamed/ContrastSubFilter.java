package unnamed;

/**
 * Stand-in for the photo filter library's contrast sub-filter: scales each channel's distance
 * from mid grey 128 by the factor (1 leaves the image as it is), rounded and clamped to 0..255.
 */
public class ContrastSubFilter extends ChannelSubFilter {
    public float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public void mapPixel(int[] rgb) {
        for (int c = 0; c < 3; c++) {
            rgb[c] = Math.round((rgb[c] - 128) * contrast + 128);
        }
    }
}
