/*
 * Declares an empty TypeKey implementation parameterised by ConfigurationProvider.
 */
package o;

final class ContentCardSyncUserId
    implements TypeKey<ConfigurationProvider> {}
