/*
 * Binds CardLoader to TextAnnouncementCard through its factory; the constructor is private.
 */
package o

class TextAnnouncementCardLoader private constructor() :
    CardLoader<TextAnnouncementCard, TextAnnouncementCardLoader>(
        TextAnnouncementCard.factory
    )
