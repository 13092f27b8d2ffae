/*
 * Supplies a Gson for injection: get calls createGson, which calls findGson, which builds the Gson
 * with GsonCreator from InWorkoutFragmentModule.Shared.gsonSource(). One GsonProvider lives in the
 * nested Holder, and getInstance hands it out. The counters are static, so the outcome of a call
 * depends on every earlier call across all callers.
 */
package app;

import com.google.gson.Gson;
import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

public final class GsonProvider implements InstanceProvider {
    // Counters stepped on every call; certain values make a call throw.
    private static int counter = 1;
    private static int otherCounter;

    /**
     * Holder idiom: INSTANCE is created when the JVM first initializes Holder, which it does once,
     * on first use.
     */
    static final class Holder {
        private static int getInstanceIndex;
        private static int holderIndex = 1;
        private static final GsonProvider INSTANCE = new GsonProvider();

        static {
            int i = getInstanceIndex + 79;
            holderIndex = i % 128;
            int i2 = i % 2;
        }

        /**
         * Returns the single INSTANCE; the counter updates here do not change what is returned.
         */
        static GsonProvider getInstance() {
            int i = 2 % 2;
            int i2 = holderIndex;
            int i3 = i2 + 93;
            getInstanceIndex = i3 % 128;
            int i4 = i3 % 2;
            GsonProvider gsonProvider = INSTANCE;
            int i5 = i2 + 11;
            getInstanceIndex = i5 % 128;
            int i6 = i5 % 2;
            return gsonProvider;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = otherCounter + 17;
        counter = i2 % 128;
        int i4 = i2 % 2;
        Gson obj = createGson();
        int i3 = otherCounter + 49;
        counter = i3 % 128;
        // Tracing from the initial counters (1 and 0), a first get sets counter to 17, createGson
        // sees 44 and later 134, findGson sees 134, and this check sees 55, so that first call
        // returns a Gson.
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    public Gson createGson() {
        int i = 2 % 2;
        int i2 = counter + 27;
        otherCounter = i2 % 128;
        // In this branch findGson still runs, and builds a Gson, before the method throws.
        if (i2 % 2 != 0) {
            findGson();
            ((Object) null).hashCode();
            throw null;
        }
        Gson findGson = findGson();
        int i3 = counter + 33;
        otherCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return findGson;
    }

    public static GsonProvider getInstance() {
        int i = 2 % 2;
        int i2 = counter + 125;
        otherCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Holder.getInstance();
            throw null;
        }
        return Holder.getInstance();
    }

    public static Gson findGson() {
        int i = 2 % 2;
        int i2 = otherCounter + 57;
        counter = i2 % 128;
        int i4 = i2 % 2;
        // A new Gson is built on each call; nothing here caches it.
        Gson gson = GsonCreator.create(InWorkoutFragmentModule.Shared.gsonSource());
        int i3 = counter + 33;
        otherCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return gson;
    }
}
