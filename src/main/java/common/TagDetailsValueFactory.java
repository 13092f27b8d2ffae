/*
 * Supplies an Integer taken from TagDetailsFragmentModule.Companion.provideValue through one
 * shared factory instance. getInstance reaches the instance held by the nested Holder class, which
 * the JVM initializes on first use, so that instance is created once and lazily. get returns
 * resolveInteger, which boxes the int from provideValue. Because the factory keeps no instance
 * fields, its result depends only on what the module returns.
 */
package common;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule;

public final class TagDetailsValueFactory implements DependencyFactory {
    // Counters that steer the branches below.
    private static int seed = 1;
    private static int state;

    /**
     * Holds the shared factory; as a nested class it is initialized only when its instance method
     * is first called, not when the outer class loads.
     */
    static final class Holder {
        private static int state;
        private static final TagDetailsValueFactory INSTANCE;
        private static int seed;

        static {
            seed = 1;
            INSTANCE = new TagDetailsValueFactory();
            seed = (state + 47) % 128;
        }

        static TagDetailsValueFactory instance() {
            int i = state + 93;
            seed = i % 128;
            TagDetailsValueFactory instance = Holder.INSTANCE;
            if (i % 2 == 0) {
                int trap = 10 / 0;
            }
            int next = state + 77;
            seed = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            return instance;
        }
    }

    @Override
    public Object get() {
        state = (seed + 57) % 128;
        Integer value = this.resolveInteger();
        seed = (state + 73) % 128;
        return value;
    }

    public Integer resolveInteger() {
        int i = seed + 3;
        state = i % 128;
        // The int from provideValue is autoboxed to Integer here.
        Integer value = provideValue();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int next = seed + 77;
        state = next % 128;
        if (next % 2 != 0) {
            int trap = 76 / 0;
        }
        return value;
    }

    public static TagDetailsValueFactory getInstance() {
        state = (seed + 45) % 128;
        TagDetailsValueFactory instance = TagDetailsValueFactory.Holder.instance();
        state = (seed + 71) % 128;
        return instance;
    }

    public static int provideValue() {
        state = (seed + 105) % 128;
        // Reads the value from the module's companion; this class adds no caching of its own.
        int value = TagDetailsFragmentModule.Companion.provideValue();
        int next = seed + 53;
        state = next % 128;
        if (next % 2 != 0) {
            int trap = 50 / 0;
        }
        return value;
    }
}
