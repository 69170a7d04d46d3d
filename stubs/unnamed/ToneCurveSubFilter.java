package unnamed;

/**
 * Stand-in for the photo filter library's tone curve sub-filter. Each curve is a natural cubic
 * spline through its points (sorted by x), made into a 256-entry table clamped to 0..255; levels
 * outside the first and last point keep those points' outputs. The rgb curve runs on all three
 * channels first, then the red, green and blue curves on their own channel. A null curve leaves
 * its channels as they are.
 */
public class ToneCurveSubFilter extends ChannelSubFilter {
    public int[][] tables = new int[4][];

    public ToneCurveSubFilter(CurvePoint[] rgb, CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue) {
        CurvePoint[][] curves = {rgb, red, green, blue};
        for (int i = 0; i < 4; i++) {
            if (curves[i] != null) {
                tables[i] = buildTable(curves[i]);
            }
        }
    }

    @Override
    public void mapPixel(int[] rgb) {
        for (int c = 0; c < 3; c++) {
            if (tables[0] != null) {
                rgb[c] = tables[0][rgb[c]];
            }
            if (tables[c + 1] != null) {
                rgb[c] = tables[c + 1][rgb[c]];
            }
        }
    }

    /**
     * Solves the natural spline's second derivatives (tridiagonal system, zero at both ends) and
     * evaluates the spline at 0..255.
     */
    public static int[] buildTable(CurvePoint[] curve) {
        CurvePoint[] points = curve.clone();
        java.util.Arrays.sort(points, (a, b) -> Float.compare(a.x, b.x));
        int n = points.length;
        double[] second = new double[n];
        double[] upper = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double left = points[i].x - points[i - 1].x;
            double right = points[i + 1].x - points[i].x;
            double rhs = 6 * ((points[i + 1].y - points[i].y) / right - (points[i].y - points[i - 1].y) / left);
            double diagonal = 2 * (left + right) - left * upper[i - 1];
            upper[i] = right / diagonal;
            second[i] = (rhs - left * second[i - 1]) / diagonal;
        }
        for (int i = n - 2; i > 0; i--) {
            second[i] -= upper[i] * second[i + 1];
        }
        int[] table = new int[256];
        int segment = 0;
        for (int x = 0; x < 256; x++) {
            double y;
            if (x <= points[0].x) {
                y = points[0].y;
            } else if (x >= points[n - 1].x) {
                y = points[n - 1].y;
            } else {
                while (x > points[segment + 1].x) {
                    segment++;
                }
                CurvePoint p0 = points[segment];
                CurvePoint p1 = points[segment + 1];
                double h = p1.x - p0.x;
                double a = (p1.x - x) / h;
                double b = (x - p0.x) / h;
                y = a * p0.y + b * p1.y
                        + ((a * a * a - a) * second[segment] + (b * b * b - b) * second[segment + 1]) * h * h / 6;
            }
            table[x] = clamp((int) Math.round(y));
        }
        return table;
    }
}
