/*
 * Models a bottom button as one of three variants: a failure holding a throwable, a container
 * holding a BottomButtonContainer, or a message holding text. Each variant wraps exactly one
 * value, and its equals and hashCode depend only on that value. Callers tell the variants apart
 * with type checks and read the payload through its getter. The private constructor keeps the set
 * of subclasses to those nested here.
 */
package app

import com.calmevan.schedule.core.details.views.BottomButtonContainer

/**
 * A state holding either a [BottomButtonContainer], a failure or a text.
 */
sealed class BottomButtonState private constructor() {

    /**
     * Two failures are equal only when their throwables compare equal, and their hash matches that
     * throwable's hash.
     */
    class Failure(private val throwableValue: Throwable) : BottomButtonState() {
        override fun toString(): String = "setIconSize(ProtoBufTypeBuilder=$throwableValue)"

        override fun hashCode(): Int = throwableValue.hashCode()

        fun getThrowable() = throwableValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A value of a different variant never equals this one, even if it wraps an equal
            // object.
            if (other !is Failure) return false

            if (throwableValue != other.throwableValue) return false

            return true
        }
    }

    class Container(private val containerValue: BottomButtonContainer) : BottomButtonState() {
        override fun toString(): String = "ProtoBufTypeBuilder(accessgetALLcp=${containerValue})"

        override fun hashCode(): Int = containerValue.hashCode()

        fun getContainer() = containerValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Container) return false

            if (containerValue != other.containerValue) return false

            return true
        }
    }

    /**
     * Messages compare by string content, so two messages with the same text are equal and hash
     * the same.
     */
    class Message(private val textValue: String) : BottomButtonState() {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=${textValue})"

        override fun hashCode(): Int = textValue.hashCode()

        fun getText() = textValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false

            if (textValue != other.textValue) return false

            return true
        }
    }
}
