package o;

/**
 * Marker stored by the scoped providers while their first value is being made; a recursive get()
 * that finds it is not a conflict (ScopedProvider.resolve, SingleInstanceProvider.checkNotRecursive).
 */
final class ProviderSentinel {
    private ProviderSentinel() {
    }
}
