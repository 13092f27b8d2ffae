/*
 * Binds CardLoader to ShortNewsCard through ShortNewsCard.factory; the constructor is private.
 */
package o

class ShortNewsCardLoader private constructor() :
    CardLoader<ShortNewsCard, ShortNewsCardLoader>(
        ShortNewsCard.factory
    )
