// Stand-in for the ad SDK's loading configuration: n the rendering mode it asks for.
package unnamed;

public final class zi2 {

    public final Mode n;

    public zi2(Mode n) {
        this.n = n;
    }

    /**
     * A rendering mode: a is its number, 1 for background rendering, 2 for foreground rendering.
     */
    public static final class Mode {

        public static final Mode BACKGROUND = new Mode(1);
        public static final Mode FOREGROUND = new Mode(2);

        public final int a;

        private Mode(int a) {
            this.a = a;
        }
    }
}
