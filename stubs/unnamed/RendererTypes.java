package unnamed;

/**
 * Stand-in for the colour-picker library's renderer kinds.
 */
public class RendererTypes {

    public enum Type {
        /** Round dots that grow towards the rim, the selected one larger. */
        FLOWER
    }
}
