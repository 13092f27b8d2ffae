/*
 * Provides a new DefaultColor on each get() through defaultColor() and the static
 * newDefaultColor(), while instance() returns the one shared PaywallItemView held by Holder. Each
 * method also moves the static sIndex and sOffset counters forward and keeps them in 0..127;
 * Holder keeps a separate pair of its own.
 */
package o;

public final class PaywallItemView implements ObjectProvider {
    private static int sIndex;
    private static int sOffset = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sOffset + 79;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        DefaultColor color = defaultColor();
        int i3 = sOffset + 9;
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 64 / 0;
        }
        return color;
    }

    public DefaultColor defaultColor() {
        int i = 2 % 2;
        int i1 = sIndex + 83;
        sOffset = i1 % 128;
        int i2 = i1 % 2;
        // A fresh DefaultColor is built on every call; only the PaywallItemView is shared.
        DefaultColor newDefaultColor = newDefaultColor();
        int i3 = sOffset + 67;
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return newDefaultColor;
    }

    public static PaywallItemView instance() {
        int i = 2 % 2;
        int i1 = sIndex + 47;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            Holder.get();
            throw null;
        }
        PaywallItemView paywallItemView = Holder.get();
        int i2 = sOffset + 31;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return paywallItemView;
    }

    public static DefaultColor newDefaultColor() {
        int i = 2 % 2;
        DefaultColor colorRes = new DefaultColor();
        int i1 = sIndex + 71;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 2 / 0;
        }
        return colorRes;
    }

    /**
     * Holder is initialized on its first use, so INSTANCE is created the first time get() runs and
     * is reused after that.
     */
    static final class Holder {
        private static final PaywallItemView INSTANCE;
        private static int sIndex;
        private static int sOffset;

        static {
            sOffset = 1;
            INSTANCE = new PaywallItemView();
            int i = sIndex + 75;
            sOffset = i % 128;
            int i1 = i % 2;
        }

        static PaywallItemView get() {
            int i = 2 % 2;
            int i1 = sOffset + 107;
            // The chained assignment stores the reduced value in sIndex and also keeps it in i2:
            // sOffset 30 plus 107 gives 137, so both become 9.
            int i2 = sIndex = i1 % 128;
            int i3 = i1 % 2;
            PaywallItemView instance = INSTANCE;
            // Continuing the example, i2 9 plus 67 gives 76, which becomes the new sOffset.
            int i4 = i2 + 67;
            sOffset = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return instance;
        }
    }
}
