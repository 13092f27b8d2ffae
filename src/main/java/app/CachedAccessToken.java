/*
 * Holds a NativeLinkingFactory, a TokenCachingStrategy and a constant three-entry version table.
 */
package app;

final class CachedAccessToken {
    private final NativeLinkingFactory nativeLinkingFactory = new NativeLinkingFactory();
    private final TokenCachingStrategy cachingStrategy = new TokenCachingStrategy();
    private static final int[] VERSIONS = {1, 1, 2};
}
