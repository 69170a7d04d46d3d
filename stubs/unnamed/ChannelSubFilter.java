package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the photo filter library's per-pixel sub-filters: runs mapPixel on every pixel
 * of the bitmap (getPixels/setPixels) and keeps each pixel's alpha.
 */
public abstract class ChannelSubFilter implements SubFilter {

    /**
     * @param rgb the pixel's red, green and blue (0..255), changed in place
     */
    public abstract void mapPixel(int[] rgb);

    @Override
    public Bitmap process(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rgb = new int[3];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgb[0] = (pixel >> 16) & 0xFF;
            rgb[1] = (pixel >> 8) & 0xFF;
            rgb[2] = pixel & 0xFF;
            mapPixel(rgb);
            pixels[i] = (pixel & 0xFF000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
        }
        source.setPixels(pixels, 0, width, 0, 0, width, height);
        return source;
    }

    public static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
