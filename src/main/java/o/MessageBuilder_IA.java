/*
 * Dagger factory that builds a new ColorConfig on every get, while the factory itself is a single
 * instance held in the nested Holder class. get calls provideColor, which calls createColor to
 * build the config, and getInstance returns Holder's INSTANCE. The outer class and Holder each
 * keep their own counter and lastIndex pair.
 */
package o;

public final class MessageBuilder_IA implements dagger.internal.Factory {
    // Counters for the opaque branch conditions below.
    private static int counter = 1;
    private static int lastIndex;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = counter + 81;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            provideColor();
            throw null;
        }
        return provideColor();
    }

    public static MessageBuilder_IA getInstance() {
        int i = 2 % 2;
        // With lastIndex at its default 0, i2 is 33, counter becomes 33 and i3 is 1, so the
        // instance is returned.
        int i2 = lastIndex + 33;
        counter = i2 % 128;
        int i3 = i2 % 2;
        MessageBuilder_IA messageBuilder_IA = Holder.get();
        if (i3 == 0) {
            int i4 = 34 / 0;
        }
        return messageBuilder_IA;
    }

    static final class Holder {
        private static int counter = 1;
        /**
         * The JVM creates this once, when Holder is first initialized by the first Holder.get
         * call.
         */
        private static final MessageBuilder_IA INSTANCE = new MessageBuilder_IA();
        private static int lastIndex;

        static {
            // Runs once during Holder initialization; with counter at 1, Holder's lastIndex
            // becomes 126.
            int i = counter + 125;
            lastIndex = i % 128;
            int i2 = i % 2;
        }

        static MessageBuilder_IA get() {
            int i = 2 % 2;
            int i2 = counter + 111;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
            MessageBuilder_IA messageBuilder_IA = INSTANCE;
            int i4 = lastIndex + 29;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 33 / 0;
            }
            return messageBuilder_IA;
        }
    }

    public final ColorConfig provideColor() {
        int i = 2 % 2;
        int i2 = counter + 87;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            createColor();
            throw null;
        }
        return createColor();
    }

    public static ColorConfig createColor() {
        int i = 2 % 2;
        // Nothing is cached, so each call hands out a separate ColorConfig.
        ColorConfig colorConfig = new ColorConfig();
        int i2 = lastIndex + 13;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return colorConfig;
    }
}
