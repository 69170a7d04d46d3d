package unnamed;

/**
 * Stand-in for the photo filter library's curve point: an input level x mapped to an output
 * level y, both 0..255.
 */
public class CurvePoint {
    public float x;
    public float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
