/*
 * Dagger factory with no dependencies that builds FormatSettings through their no-argument
 * constructor. One shared factory object is kept in the nested Holder class and created when
 * Holder is initialized. Java initializes a class on its first static access, so the factory is
 * not made until getInstance first runs, and afterwards getInstance returns that same object. Each
 * get or createFormat call still makes a new FormatSettings.
 */
package o;

public final class HexFormatProvider implements dagger.internal.Factory {
    private static int index = 1;
    private static int counter;

    @Override // o.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = index + 41;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            createFormat();
            throw null;
        }
        // Only the factory is shared; the FormatSettings returned here is a new object every time.
        return createFormat();
    }

    public FormatSettings createFormat() {
        int i = 2 % 2;
        int i2 = counter + 41;
        index = i2 % 128;
        int i3 = i2 % 2;
        // createFormat adds no state of its own; all construction happens in newFormat.
        FormatSettings format = newFormat();
        int i4 = counter + 75;
        index = i4 % 128;
        int i5 = i4 % 2;
        return format;
    }

    /**
     * Returns the single factory held by Holder rather than building one, so all callers share it.
     */
    public static HexFormatProvider getInstance() {
        int i = 2 % 2;
        int i2 = counter + 27;
        index = i2 % 128;
        HexFormatProvider hexFormatProviderHolder;
        if (i2 % 2 == 0) {
            hexFormatProviderHolder = Holder.get();
            int length = 65 / 0;
        } else {
            hexFormatProviderHolder = Holder.get();
        }
        int i3 = index + 63;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hexFormatProviderHolder;
    }

    /**
     * Static route to a new FormatSettings for code that has no factory instance.
     */
    public static FormatSettings newFormat() {
        int i = 2 % 2;
        FormatSettings format = new FormatSettings();
        int i2 = index + 11;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return format;
    }

    /**
     * Keeps the shared instance in its own class so that the instance is created only when
     * Holder.get is first called.
     */
    static final class Holder {
        private static int counter;
        /**
         * Final and assigned once in the static initializer, which the JVM runs once per class
         * loader.
         */
        private static final HexFormatProvider INSTANCE;
        private static int index;

        static {
            index = 1;
            INSTANCE = new HexFormatProvider();
            int i = counter + 57;
            index = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static HexFormatProvider get() {
            int i = 2 % 2;
            int i2 = index + 97;
            counter = i2 % 128;
            int i3 = i2 % 2;
            // Reads the final field; no lock is needed because class initialization has already
            // published the value.
            HexFormatProvider hexFormatProviderHolder = INSTANCE;
            if (i3 != 0) {
                int i4 = 40 / 0;
            }
            return hexFormatProviderHolder;
        }
    }
}
