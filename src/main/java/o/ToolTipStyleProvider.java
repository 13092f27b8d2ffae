/*
 * A Dagger factory that returns a new ToolTipPopupStyle on each get(), by way of createStyle() and
 * then newStyle(), which calls the no-argument constructor. One shared provider is exposed through
 * getInstance(), which reads it from the nested Holder. The JVM runs Holder's static initializer
 * once, on first use, and that is when the instance is built. Each method also updates the static
 * counter and state fields.
 */
package o;

public final class ToolTipStyleProvider implements dagger.internal.Factory {
    /**
     * These fields are static and shared by all callers. Each update adds a constant to the other
     * field and keeps the result modulo 128, so both stay within 0 to 127.
     */
    private static int counter;
    private static int state = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = state + 83;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ToolTipPopupStyle createStyle = createStyle();
        int i4 = counter + 111;
        state = i4 % 128;
        int i5 = i4 % 2;
        return createStyle;
    }

    /**
     * Styles are never cached: every call builds a new ToolTipPopupStyle, so callers may change
     * the one they get without affecting others.
     */
    public ToolTipPopupStyle createStyle() {
        int i = 2 % 2;
        int i2 = state + 29;
        counter = i2 % 128;
        ToolTipPopupStyle newStyle;
        if (i2 % 2 != 0) {
            newStyle = newStyle();
            int i3 = 48 / 0;
        } else {
            newStyle = newStyle();
        }
        int i4 = state + 11;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newStyle;
    }

    /**
     * Holder keeps the single instance, so every caller of getInstance() receives the same
     * provider object.
     */
    public static ToolTipStyleProvider getInstance() {
        int i = 2 % 2;
        int i2 = counter + 91;
        state = i2 % 128;
        int i3 = i2 % 2;
        ToolTipStyleProvider toolTipStyleProvider = Holder.instance();
        int i4 = counter + 101;
        state = i4 % 128;
        int i5 = i4 % 2;
        return toolTipStyleProvider;
    }

    public static ToolTipPopupStyle newStyle() {
        int i = 2 % 2;
        ToolTipPopupStyle toolTipPopupStyle = new ToolTipPopupStyle();
        int i2 = counter + 93;
        state = i2 % 128;
        int i3 = i2 % 2;
        return toolTipPopupStyle;
    }

    // Holds the shared instance, created on first access.
    static final class Holder {
        /**
         * Holder keeps its own holderCounter and holderState, separate from the outer fields, and
         * updates them from its initializer and from instance().
         */
        private static int holderCounter;
        private static final ToolTipStyleProvider INSTANCE;
        private static int holderState;

        static {
            holderState = 1;
            // INSTANCE is assigned inside the static initializer, so it is set before instance()
            // can return it.
            INSTANCE = new ToolTipStyleProvider();
            int i = holderCounter + 7;
            holderState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        static ToolTipStyleProvider instance() {
            int i = 2 % 2;
            int i2 = holderState + 41;
            holderCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }
}
