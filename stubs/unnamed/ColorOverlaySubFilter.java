package unnamed;

/**
 * Stand-in for the photo filter library's colour overlay sub-filter: blends each pixel towards
 * the colour (red, green, blue as 0..1) by depth / 255, the alpha scale VignetteFilter also
 * uses: 0 leaves the image as it is, 255 gives the plain colour.
 */
public class ColorOverlaySubFilter extends ChannelSubFilter {
    public int depth;
    public float red;
    public float green;
    public float blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void mapPixel(int[] rgb) {
        float amount = depth / 255f;
        float[] colour = {red * 255, green * 255, blue * 255};
        for (int c = 0; c < 3; c++) {
            rgb[c] = Math.round(rgb[c] + (colour[c] - rgb[c]) * amount);
        }
    }
}
