/*
 * Supplies ClickHandler instances through a Factory: get goes through getClick to createClick,
 * which builds a new ClickHandler on every call, so nothing is cached. The factory itself is a
 * single shared object held in the nested Holder and reached through getInstance. The static token
 * counters are shared by all these methods and rewritten on every call.
 */
package app;

public final class ClickHandlerFactory implements Factory {
    // Counters updated on every call; their values only drive dead branches.
    private static int tokenA = 1;
    private static int tokenB;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = tokenB + 87;
        tokenA = i2 % 128;
        int i3 = i2 % 2;
        ClickHandler click = getClick();
        int i4 = tokenA + 89;
        tokenB = i4 % 128;
        int i5 = i4 % 2;
        return click;
    }

    public ClickHandler getClick() {
        int i = 2 % 2;
        int i2 = tokenA + 113;
        tokenB = i2 % 128;
        int i3 = i2 % 2;
        ClickHandler createClick = createClick();
        int i4 = tokenB + 125;
        tokenA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 1 / 0;
        }
        return createClick;
    }

    public static ClickHandlerFactory getInstance() {
        int i = 2 % 2;
        int i2 = tokenB + 51;
        tokenA = i2 % 128;
        int i3 = i2 % 2;
        ClickHandlerFactory factory = Holder.getInstance();
        int i4 = tokenA + 111;
        tokenB = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    /**
     * Static, so callers can create a handler without a factory instance.
     */
    public static ClickHandler createClick() {
        int i = 2 % 2;
        ClickHandler clickHandler = new ClickHandler();
        int i2 = tokenA + 89;
        tokenB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return clickHandler;
    }

    /**
     * Holder defers creating INSTANCE until the class is first used, which the JVM performs once,
     * so getInstance hands every caller the same factory.
     */
    static final class Holder {
        private static final ClickHandlerFactory INSTANCE = new ClickHandlerFactory();
        private static int tokenC;
        private static int tokenD = 1;

        static {
            tokenC = 0;
            int i = tokenC + 33;
            tokenD = i % 128;
            if (i % 2 == 0) {
                int i1 = 55 / 0;
            }
        }

        static ClickHandlerFactory getInstance() {
            int i = 2 % 2;
            int i2 = tokenC + 49;
            tokenD = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return INSTANCE;
        }
    }
}
