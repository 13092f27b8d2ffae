/*
 * Binds CardLoader to UnreadIndicatorEnabled and its factory; the constructor is private.
 */
package o

class BannerImageCardLoader private constructor() :
    CardLoader<UnreadIndicatorEnabled, BannerImageCardLoader>(
        UnreadIndicatorEnabled.factory
    )
