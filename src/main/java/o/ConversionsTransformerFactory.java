/*
 * Builds AppEventsConversionsAPITransformer objects for dependency injection. A factory instance
 * holds three providers, and get() delegates to provideTransformer(). That method resolves a
 * DurationSource, a ThrowableSource and a MemorySource from the providers, in that order, and
 * hands them to the static newTransformer, which constructs the result. create() is the static way
 * to make the factory, and newTransformer can be called directly when the three dependencies are
 * already at hand. Two static ints, index and counter, are shared by every instance and method;
 * each update sets one of them to the other plus a constant, modulo 128.
 */
package o;

import javax.inject.Provider;

public final class ConversionsTransformerFactory implements dagger.internal.Factory {
    /**
     * Starts at 0. Every write is a sum of non-negative values taken modulo 128, so it stays
     * within 0..127.
     */
    private static int index;
    /**
     * Starts at 1 and, like index, stays within 0..127 after every write.
     */
    private static int counter = 1;
    /**
     * The providers themselves are kept rather than their values, so each provideTransformer call
     * asks them again; whether that yields fresh or shared objects depends on the providers.
     */
    private final Provider<DurationSource> durationSource;
    private final Provider<ThrowableSource> throwableSource;
    private final Provider<MemorySource> memorySource;

    @Override
    public Object get() {
        // Example: with counter at its initial 1, next is 46 and index becomes 46 before the
        // transformer is built.
        int next = counter + 45;
        index = next % 128;
        int parity = next % 2;
        // The typed transformer is returned as Object because the raw Factory interface's get() is
        // untyped.
        AppEventsConversionsAPITransformer transformer = provideTransformer();
        int next2 = counter + 83;
        index = next2 % 128;
        int parity2 = next2 % 2;
        return transformer;
    }

    public ConversionsTransformerFactory(Provider<DurationSource> provider,
            Provider<ThrowableSource> throwableSource, Provider<MemorySource> memorySource) {
        durationSource = provider;
        this.throwableSource = throwableSource;
        this.memorySource = memorySource;
    }

    /**
     * Resolves the three dependencies and builds a new transformer on every call. Each inner try
     * only catches and rethrows the same exception. A failure in a provider, the cast or the
     * constructor therefore leaves through the outer catch and rethrow$ as the original throwable.
     */
    public AppEventsConversionsAPITransformer provideTransformer() {
        try {
            int next = index + 27;
            counter = next % 128;
            int parity = next % 2;
            Provider<DurationSource> provider;
            Exception e;
            try {
                provider = durationSource;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            Object o1;
            Exception e1;
            try {
                o1 = provider.get();
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            DurationSource ms;
            try {
                // The provider's result was held as Object, so an object that is not a
                // DurationSource raises ClassCastException at this cast.
                ms = (DurationSource) o1;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            AppEventsConversionsAPITransformer transformer;
            try {
                // Java evaluates arguments left to right, so throwableSource is asked before
                // memorySource, and both after durationSource.
                transformer = newTransformer(ms, throwableSource.get(), memorySource.get());
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int next2 = counter + 11;
            index = next2 % 128;
            if ((next2 % 2 != 0 ? 31 : 99) != 99) {
                try {
                    int unused = 57 / 0;
                    return transformer;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            return transformer;
        } catch (Throwable undeclared$) {
            // Writing throw around rethrow$ lets the compiler see that the method ends here;
            // rethrow$ itself always throws and never returns.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry point that wraps the three providers in a new factory without resolving any of
     * them yet.
     */
    public static ConversionsTransformerFactory create(Provider<DurationSource> provider,
            Provider<ThrowableSource> provider1, Provider<MemorySource> provider2) {
        ConversionsTransformerFactory instance = new ConversionsTransformerFactory(provider,
                provider1, provider2);
        int next = counter + 99;
        index = next % 128;
        int parity = next % 2;
        return instance;
    }

    /**
     * Static builder that passes its arguments straight to the constructor with no null checks
     * here, so a new transformer is made on each call.
     */
    public static AppEventsConversionsAPITransformer newTransformer(DurationSource ms, ThrowableSource throwable,
            MemorySource memory) {
        AppEventsConversionsAPITransformer transformer = new AppEventsConversionsAPITransformer(ms, throwable, memory);
        int next = index + 93;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 87 / 0;
                return transformer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return transformer;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown
        // unchanged, keeping its type and stack trace.
        throw (T) thrown;
    }
}
