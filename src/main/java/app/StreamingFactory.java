/*
 * Dagger factory that builds a Streaming object from its dependency provider. get calls
 * createStreaming, which resolves the dependency and passes it to the static newStreaming. Every
 * method updates two static counters modulo 128, and some of them throw depending on the parity of
 * those counters.
 */
package app;

public final class StreamingFactory implements dagger.internal.Factory {
    private static int branchState = 0;
    private static int branchSeed = 1;
    private final javax.inject.Provider<StreamingDependency> dependencyProvider;



    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchSeed + 99;
        branchState = next % 128;
        int parity = next % 2;
        Streaming createStreaming = createStreaming();
        // When branchSeed + 99 is odd, the division by zero throws ArithmeticException after the
        // object has been built.
        if (parity != 0) {
            int trap = 16 / 0;
        }
        return createStreaming;
    }

    public StreamingFactory(javax.inject.Provider<StreamingDependency> provider) {
        this.dependencyProvider = provider;
    }

    public Streaming createStreaming() {
        int i = 2 % 2;
        int state = branchState;
        int next = state + 51;
        branchSeed = next % 128;
        int parity = next % 2;
        Streaming newStreaming = newStreaming(this.dependencyProvider.get());
        int seed = branchSeed;
        int following = seed + 35;
        branchState = following % 128;
        // Returns only when branchState + 35 is even; otherwise a NullPointerException is thrown.
        if (following % 2 != 0) {
            throw null;
        }
        return newStreaming;
    }

    public static StreamingFactory create(javax.inject.Provider<StreamingDependency> provider) {
        int i = 2 % 2;
        StreamingFactory streamingFactory = new StreamingFactory(provider);
        int seed = branchSeed;
        int next = seed + 7;
        branchState = next % 128;
        // With the initial branchSeed of 1 the sum is 8, which is even, so the factory is
        // returned; an odd sum throws instead.
        if (next % 2 != 0) {
            throw null;
        }
        return streamingFactory;
    }

    public static Streaming newStreaming(StreamingDependency dependency) {
        int i = 2 % 2;
        Streaming streaming = new Streaming(dependency);
        int next = branchSeed + 21;
        branchState = next % 128;
        int parity = next % 2;
        return streaming;
    }
}
