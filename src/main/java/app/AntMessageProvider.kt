package app

/**
 * Subclasses supply both messages.
 */
abstract class AntMessageProvider {
    abstract fun primaryMessage(): AntMessageParcel
    abstract fun secondaryMessage(): AntMessageParcel
}
