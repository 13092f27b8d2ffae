/*
 * Dagger factory that supplies a boxed Integer read from the tag details module. get goes through
 * value, which boxes the int returned by the static provideValue, and provideValue reads that int
 * from the module's singleton. One factory instance is kept in the nested Holder and reached
 * through getInstance. Each method rewrites static counter and state ints, kept within 0 to 127 by
 * % 128.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule;

public final class TagValueProvider
    implements dagger.internal.Factory {
    /**
     * Static and distinct from Holder's own counter and state fields of the same names.
     */
    private static int state = 1;
    private static int counter = 0;

    @Override
    public Object get()
    {
        int i;
        i = 2 % 2;
        i = state + 97;
        counter = i % 128;
        if (i % 2 != 0) {
            value();
            throw null;
        }
        Integer i1 = value();
        i = counter + 49;
        state = i % 128;
        i = i % 2;
        return i1;
    }

    public Integer value()
    {
        int i;
        i = 2 % 2;
        i = counter + 3;
        state = i % 128;
        i = i % 2;
        // Integer.valueOf boxes the primitive and returns a cached object for values from -128 to
        // 127.
        Integer i1 = Integer.valueOf(provideValue());
        i = state + 93;
        counter = i % 128;
        if (i % 2 != 0) {
            int j = 9 / 0;
        }
        return i1;
    }

    /**
     * Returns the instance created in Holder's static initializer, so every caller shares one
     * factory.
     */
    public static TagValueProvider getInstance()
    {
        int i;
        i = 2 % 2;
        i = state + 49;
        counter = i % 128;
        if (i % 2 != 0) {
            Holder.getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return Holder.getInstance();
    }

    public static int provideValue()
    {
        int i;
        i = 2 % 2;
        i = counter + 33;
        state = i % 128;
        if (i % 2 == 0) {
            TagDetailsFragmentModule.INSTANCE.provideValue();
            ((Object) null).hashCode();
            throw null;
        }
        int value = TagDetailsFragmentModule.INSTANCE.provideValue();
        i = counter + 83;
        state = i % 128;
        if (i % 2 == 0) {
            int j = 55 / 0;
        }
        return value;
    }

    /**
     * The JVM runs Holder's static initializer on its first use, so INSTANCE is built on the first
     * getInstance call and only once.
     */
    static final class Holder {
        private static int counter;
        private static final TagValueProvider INSTANCE;
        private static int state;

        static TagValueProvider getInstance()
        {
            int i;
            i = 2 % 2;
            i = state + 61;
            counter = i % 128;
            i = i % 2;
            // Reads the field set during class initialization; no allocation happens here.
            TagValueProvider tvp = INSTANCE;
            i = counter + 61;
            state = i % 128;
            i = i % 2;
            return tvp;
        }

        static {
            state = 1;
            TagValueProvider tvp = new TagValueProvider();
            INSTANCE = tvp;
            // Holder's counter still has its default 0 here, so i is 5 and state becomes 5; 5 is
            // odd, so the branch below is skipped.
            int i = counter + 5;
            state = i % 128;
            if (i % 2 == 0) {
                int j = 84 / 0;
            }
        }
    }

}
