// Stand-in for the stack blur library's blur process: its native part, written here in Java.
package com.enrique.stackblur;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * Stack blur split across workers. Every worker blurs its share of the bitmap in place: the rows
 * in round 1, then, once all rows are done, the columns in round 2.
 */
public class NativeBlurProcess {
    /**
     * One worker's round over its share: rows coreIndex*h/totalCores up to (coreIndex+1)*h/totalCores
     * in round 1, and the columns split the same way over the width in round 2.
     */
    public static class NativeTask implements Callable<Void> {
        public Bitmap bitmap;
        public int radius;
        public int totalCores;
        public int coreIndex;
        public int round;

        public NativeTask(Bitmap bitmap, int radius, int totalCores, int coreIndex, int round) {
            this.bitmap = bitmap;
            this.radius = radius;
            this.totalCores = totalCores;
            this.coreIndex = coreIndex;
            this.round = round;
        }

        @Override
        public Void call() {
            if (radius <= 0) {
                return null;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (round == 1) {
                int start = coreIndex * h / totalCores;
                int rows = (coreIndex + 1) * h / totalCores - start;
                int[] pixels = new int[w * rows];
                bitmap.getPixels(pixels, 0, w, 0, start, w, rows);
                for (int y = 0; y < rows; y++) {
                    blurLine(pixels, y * w, 1, w, radius);
                }
                bitmap.setPixels(pixels, 0, w, 0, start, w, rows);
            } else {
                int start = coreIndex * w / totalCores;
                int columns = (coreIndex + 1) * w / totalCores - start;
                int[] pixels = new int[columns * h];
                bitmap.getPixels(pixels, 0, columns, start, 0, columns, h);
                for (int x = 0; x < columns; x++) {
                    blurLine(pixels, x, columns, h, radius);
                }
                bitmap.setPixels(pixels, 0, columns, start, 0, columns, h);
            }
            return null;
        }
    }

    /**
     * Stack blurs the len pixels p[off], p[off + step], ... in place, each ARGB channel apart. A
     * pixel i places from the centre weighs radius + 1 - |i|, so the weights rise to the centre
     * and fall again; pixels past the ends repeat the end pixel. The window's pixels are kept in a
     * circular stack, since the ones leaving it have already been overwritten in p.
     */
    static void blurLine(int[] p, int off, int step, int len, int radius) {
        int size = 2 * radius + 1;
        int div = (radius + 1) * (radius + 1);
        int[] stack = new int[size];
        int[] sum = new int[4];     // weighted sum of the window
        int[] sumOut = new int[4];  // pixels from the window's start up to its centre
        int[] sumIn = new int[4];   // pixels after the centre up to the window's end
        for (int i = -radius; i <= radius; i++) {
            int c = p[off + Math.min(Math.max(i, 0), len - 1) * step];
            stack[i + radius] = c;
            for (int ch = 0; ch < 4; ch++) {
                int v = (c >>> (ch * 8)) & 0xff;
                sum[ch] += v * (radius + 1 - Math.abs(i));
                if (i <= 0) {
                    sumOut[ch] += v;
                } else {
                    sumIn[ch] += v;
                }
            }
        }
        // stack[(sp + k) % size] holds pixel x - radius + k
        int sp = 0;
        for (int x = 0; x < len; x++) {
            int out = 0;
            for (int ch = 0; ch < 4; ch++) {
                out |= ((sum[ch] + div / 2) / div) << (ch * 8);  // rounded weighted mean
            }
            p[off + x * step] = out;
            // slide the window one pixel on: the oldest pixel leaves, pixel x + radius + 1 enters
            int oldest = stack[sp];
            int entering = p[off + Math.min(x + radius + 1, len - 1) * step];
            stack[sp] = entering;
            sp = (sp + 1) % size;
            int centre = stack[(sp + radius) % size];
            for (int ch = 0; ch < 4; ch++) {
                int shift = ch * 8;
                sum[ch] -= sumOut[ch];
                sumOut[ch] -= (oldest >>> shift) & 0xff;
                sumIn[ch] += (entering >>> shift) & 0xff;
                sum[ch] += sumIn[ch];
                // the new centre moves from the entering half to the leaving half
                int v = (centre >>> shift) & 0xff;
                sumOut[ch] += v;
                sumIn[ch] -= v;
            }
        }
    }
}
