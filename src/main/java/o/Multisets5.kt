package o

/** The named analytics event that SocialLoginStateSuccess extends. */
typealias Multisets5 = NamedEvent
