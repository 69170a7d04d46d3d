package unnamed;

/**
 * Stand-in for the photo filter library's saturation sub-filter. The level is a percentage
 * change of saturation: each channel moves from the pixel's luminance
 * (0.299 R + 0.587 G + 0.114 B) by the factor 1 + level / 100. So 0 leaves the image as it is,
 * -100 gives full grey, -1 takes away 1 % of the colour and 0.8 adds 0.8 %.
 */
public class SaturationSubFilter extends ChannelSubFilter {
    public float level;

    public SaturationSubFilter(float level) {
        this.level = level;
    }

    @Override
    public void mapPixel(int[] rgb) {
        float factor = 1 + level / 100f;
        float luminance = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
        for (int c = 0; c < 3; c++) {
            rgb[c] = Math.round(luminance + (rgb[c] - luminance) * factor);
        }
    }
}
