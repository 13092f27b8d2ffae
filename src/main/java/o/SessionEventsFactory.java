/*
 * Builds ByteBufferPool objects through ByteBufferPools.newPool, with a defaults variant that
 * fills omitted arguments from a bit mask before delegating to create.
 */
package o;

public final class SessionEventsFactory {
    public static ByteBufferPool createWithDefaults$default(int size, int count, int windowBitsOption, boolean semaphore, OnDemandAllocatingPoolKt tygerSharedPool, int i, Object obj) {
        try {
            // Bits of i pick which arguments are replaced: 4 for the window bits, 8 for the
            // semaphore flag and 16 for the pool. With i = 12, the window bits and flag are
            // defaulted and the caller's pool is kept, while size and count are always used as
            // passed.
            if ((i & 4) != 0) {
                windowBitsOption = HttpRequestOrResponse.Companion.defaultWindowBits();
            }
            if ((i & 8) != 0) {
                semaphore = true;
            }
            if ((i & 16) != 0) {
                LazyFieldLazyIterator iterator = LazyFieldLazyIterator.INSTANCE;
                // The default pool comes from LazyFieldLazyIterator.dispatch, given the singleton
                // and its identity hash code fetched through reflection.
                tygerSharedPool = (OnDemandAllocatingPoolKt) (SharedPoolHandle) LazyFieldLazyIterator.dispatch(new Object[]{iterator},
                        496604168, -496604165,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, iterator)).intValue());
            }
            return create(size, count, windowBitsOption, semaphore, tygerSharedPool);
        } catch (Throwable th) {
            // Any throwable, including checked reflection exceptions, propagates unchanged without
            // a throws clause.
            throw sneakyThrow(th);
        }
    }

    public static final ByteBufferPool create(int size, int count, int windowBitsOption, boolean z, OnDemandAllocatingPoolKt pool) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        return ByteBufferPools.newPool(size, count, windowBitsOption, z, pool);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
