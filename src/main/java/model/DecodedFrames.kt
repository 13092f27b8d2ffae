/*
 * Models a decoded result as one of two closed variants that share a code, a flag and a text:
 * Secondary adds a label, while Primary adds a size and a count. Each variant writes its own value
 * equality, hash and string form, so instances compare by content rather than identity and can
 * serve as map keys or set members.
 */
package model

sealed class DecodedFrames {
    abstract val code: Int
    abstract val flag: Boolean
    abstract val text: String

    class Secondary(
        override val code: Int,
        override val flag: Boolean,
        override val text: String,
        val label: String
    ): DecodedFrames() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Secondary) return false
            // Equality requires the same subclass, so a Primary never equals a Secondary even when
            // their shared fields match.
            return code == other.code && flag == other.flag && text == other.text && label == other.label
        }

        override fun hashCode(): Int {
            // The flag contributes 1 or 0, not Boolean.hashCode()
            var result = code * 31 + (if (flag) 1 else 0)
            // With code 2 and flag true the seed is 2*31+1 = 63, and each later step multiplies by
            // 31 and adds the next field's hash, wrapping silently on Int overflow.
            result = result * 31 + text.hashCode()
            return result * 31 + label.hashCode()
        }

        override fun toString(): String = "valueOf(cancelAll=$code, cancel=$flag, values=$text, INotificationSideChannel=$label)"
    }

    class Primary(
        override val code: Int,
        override val flag: Boolean,
        override val text: String,
        val size: Int,
        val count: Int
    ): DecodedFrames() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Primary) return false
            return code == other.code && flag == other.flag && text == other.text && size == other.size && count == other.count
        }

        override fun hashCode(): Int {
            // The flag contributes 1 or 0, not Boolean.hashCode()
            var result = code * 31 + (if (flag) 1 else 0)
            result = result * 31 + text.hashCode()
            result = result * 31 + size
            return result * 31 + count
        }

        override fun toString(): String = "INotificationSideChannel(values=$code, valueOf=$flag, cancelAll=$text, INotificationSideChannel=$size, cancel=$count)"
    }
}
