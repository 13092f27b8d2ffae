/*
 * Builds CheckParentPath objects from three providers. create makes the factory, get delegates to
 * createPath, and createPath pulls one value from each provider and hands them to
 * newCheckParentPath for the constructor call. Each method also rewrites two private static
 * counters modulo 128, and the parity of a sum picks the branch taken.
 */
package o;

import com.raltabex.dto.Platform;

import javax.inject.Provider;

public final class CheckParentPathFactory implements dagger.internal.Factory {
    private static int sequenceNumber = 1;

    private final Provider<Platform> platformProvider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<InputCoercionException> exceptionProvider;

    /**
     * Starts at 0, and every write adds an odd constant to the odd sequenceNumber, so it stays
     * even. sequenceNumber is in turn set to this even value plus an odd constant, so it stays
     * odd.
     */
    private static int lastSequenceNumber;

    @Override
    public Object get() {
        final int i = sequenceNumber + 81;
        lastSequenceNumber = i % 128;
        // With sequenceNumber odd, i is even (for example 1 + 81 = 82), so this branch returns
        // createPath() directly.
        if ((i % 2) == 0) {
            return createPath();
        }
        final CheckParentPath path = createPath();
        // always throws NullPointerException
        ((Object) null).hashCode();
        return path;
    }

    public CheckParentPathFactory(
        final Provider<Platform> platformProvider,
        final Provider<SimpleModule> moduleProvider,
        final Provider<InputCoercionException> exceptionProvider
    ) {
        this.platformProvider = platformProvider;
        this.moduleProvider = moduleProvider;
        this.exceptionProvider = exceptionProvider;
    }

    public CheckParentPath createPath() {
        final int i = lastSequenceNumber + 57;
        sequenceNumber = i % 128;
        // Each provider is called once per path, in constructor-argument order: platform, module,
        // exception.
        final CheckParentPath path = newCheckParentPath(platformProvider.get(), moduleProvider.get(), exceptionProvider.get());
        final int j = lastSequenceNumber + 79;
        sequenceNumber = j % 128;
        // lastSequenceNumber is even, so j is odd. After create then get on fresh counters,
        // lastSequenceNumber is 82 and j = 82 + 79 = 161, so the path is returned here.
        if ((j % 2) != 0) {
            return path;
        }
        // always throws ArithmeticException
        int k = 92 / 0;
        return path;
    }

    public static CheckParentPathFactory create(
        final Provider<Platform> platformProvider,
        final Provider<SimpleModule> moduleProvider,
        final Provider<InputCoercionException> exceptionProvider
    ) {
        final CheckParentPathFactory factory = new CheckParentPathFactory(platformProvider, moduleProvider, exceptionProvider);
        // Only the counter changes here; the new factory is returned as built.
        lastSequenceNumber = (sequenceNumber + 73) % 128;
        return factory;
    }

    public static CheckParentPath newCheckParentPath(
        final Platform platform,
        final SimpleModule module,
        final InputCoercionException exception
    ) {
        final CheckParentPath path = new CheckParentPath(platform, module, exception);
        sequenceNumber = (lastSequenceNumber + 91) % 128;
        return path;
    }
}
