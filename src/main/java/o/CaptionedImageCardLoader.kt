/*
 * Binds CardLoader to CaptionedImageCard through CaptionedImageCard.factory; the constructor is
 * private.
 */
package o

class CaptionedImageCardLoader private constructor() :
    CardLoader<CaptionedImageCard, CaptionedImageCardLoader>(
        CaptionedImageCard.factory
    )
