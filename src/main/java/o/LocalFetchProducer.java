/*
 * A lazily held singleton factory whose get yields a TypeRegistryBuilder, obtained from
 * PreloadModule.Companion via resolveRegistry. Static counters shared by its methods step by fixed
 * offsets modulo 128, and a step with even parity in get or resolveRegistry throws instead of
 * returning. Any failure during resolution, checked or not, comes out of resolveRegistry without
 * being declared.
 */
package o;

import com.calmevan.preload.core.PreloadModule;

public final class LocalFetchProducer implements FactoryProvider {
    // Opaque counters stepped on each call.
    private static int seed = 0;
    private static int counter = 1;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = seed + 5;
        counter = step % 128;
        if (step % 2 == 0) {
            newTypeRegistry();
            ((Object) null).hashCode();
            throw null;
        }
        return newTypeRegistry();
    }

    public TypeRegistryBuilder newTypeRegistry() {
        int zero = 2 % 2;
        // Reads counter but writes seed, so calls of the two methods feed each other's counters.
        int step = counter + 115;
        seed = step % 128;
        int parity = step % 2;
        TypeRegistryBuilder registry = resolveRegistry();
        int after = counter + 47;
        seed = after % 128;
        int afterParity = after % 2;
        return registry;
    }

    public static LocalFetchProducer getInstance() {
        int zero = 2 % 2;
        int step = seed + 5;
        counter = step % 128;
        int parity = step % 2;
        LocalFetchProducer localFetchProducer = InstanceHolder.get();
        int after = counter + 39;
        seed = after % 128;
        int afterParity = after % 2;
        return localFetchProducer;
    }

    /**
     * Its static fields are separate from the outer class's and are set when the holder is first
     * used.
     */
    static final class InstanceHolder {
        private static int counter = 1;
        private static final LocalFetchProducer INSTANCE = new LocalFetchProducer();
        private static int seed;

        static {
            // Static initializers run in text order, so seed ends up (1 + 85) % 128 = 86.
            int step = counter + 85;
            seed = step % 128;
            int parity = step % 2;
        }

        static LocalFetchProducer get() {
            int zero = 2 % 2;
            // Reading counter once makes both steps use the same base: 1 + 83 = 84 first, then
            // seed ends at 1 + 17 = 18.
            int current = counter;
            int step = current + 83;
            seed = step % 128;
            int parity = step % 2;
            LocalFetchProducer producer = INSTANCE;
            int after = current + 17;
            seed = after % 128;
            int afterParity = after % 2;
            return producer;
        }
    }

    /**
     * Calls dispatch with the companion in an array, two fixed integers and the companion's
     * identity hash code, then casts the result to TypeRegistryBuilder and passes it through
     * ItemActionHelper.cast.
     */
    public static TypeRegistryBuilder resolveRegistry() {
        try {
            int zero = 2 % 2;
            int step = seed + 99;
            counter = step % 128;
            if (step % 2 == 0) {
                PreloadModule.Companion companion = PreloadModule.Companion;
                // System.identityHashCode is called by reflection here, so a failure inside it
                // arrives wrapped in InvocationTargetException.
                TypeRegistryBuilder registry = ItemActionHelper.cast((TypeRegistryBuilder) ((PreloadModule.Companion) null).dispatch(new Object[]{companion}, -2013212920, 2013212920, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
                throw null;
            }
            PreloadModule.Companion companion = PreloadModule.Companion;
            return ItemActionHelper.cast((TypeRegistryBuilder) ((PreloadModule.Companion) null).dispatch(new Object[]{companion}, -2013212920, 2013212920, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
        } catch (Throwable thrown) {
            // The checked reflection exceptions make this catch needed; sneakyThrow never returns,
            // and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable
        // escapes unchanged.
        throw (T) thrown;
    }
}
