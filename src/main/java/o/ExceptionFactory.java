/*
 * Dependency-injection factory that produces a DownloadHelperLiveContentUnsupportedException built
 * from an ErrorDetails supplied by a provider. create wraps the provider, and get delegates to
 * createException, which fetches the details and hands them to the static buildException. Every
 * method also advances the two static counters shared by all instances, and the parity of the
 * counter decides whether the call returns normally.
 */
package o;

public final class ExceptionFactory implements dagger.internal.Factory {
    // Control-flow counters; some parities deliberately end in an exception.
    private static int sFlowSeed = 1;
    private static int sFlowState;
    private final javax.inject.Provider<ErrorDetails> dependencyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sFlowState + 61;
        sFlowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            createException();
            throw null;
        }
        return createException();
    }

    public ExceptionFactory(javax.inject.Provider<ErrorDetails> provider) {
        this.dependencyProvider = provider;
    }

    /**
     * Calls the provider on each invocation, so each exception gets whatever ErrorDetails the
     * provider yields at that moment.
     */
    public DownloadHelperLiveContentUnsupportedException createException() {
        int i = 2 % 2;
        int i2 = sFlowState + 65;
        sFlowSeed = i2 % 128;
        int i3 = i2 % 2;
        DownloadHelperLiveContentUnsupportedException buildException = buildException(this.dependencyProvider.get());
        int i4 = sFlowState + 31;
        sFlowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 7 / 0;
        }
        return buildException;
    }

    public static ExceptionFactory create(javax.inject.Provider<ErrorDetails> provider) {
        int i = 2 % 2;
        ExceptionFactory exceptionFactory = new ExceptionFactory(provider);
        int i2 = sFlowSeed + 15;
        sFlowState = i2 % 128;
        if (i2 % 2 == 0) {
            return exceptionFactory;
        }
        throw null;
    }

    /**
     * Needs neither an instance nor a provider; createException is the route that fetches the
     * details first.
     */
    public static DownloadHelperLiveContentUnsupportedException buildException(ErrorDetails details) {
        int i = 2 % 2;
        DownloadHelperLiveContentUnsupportedException exceptionFactory = new DownloadHelperLiveContentUnsupportedException(details);
        int i2 = sFlowSeed + 105;
        sFlowState = i2 % 128;
        if (i2 % 2 == 0) {
            return exceptionFactory;
        }
        throw null;
    }
}
