/*
 * Holds a title and a subtitle plus three optional Long values, with equality and hashing by
 * content written out by hand.
 */
package model

class DecodedImageHeight(val title: String, val subtitle: String, val startTime: Long?, val endTime: Long?, val duration: Long?) {

    override fun toString(): String = "getDecodedImageHeight(cancel=${this.title}, values=${this.subtitle}, cancelAll=${this.startTime}, valueOf=${this.endTime}, INotificationSideChannel=${this.duration})"

    override fun hashCode(): Int {
        var result = this.title.hashCode()
        result = result * 31 + this.subtitle.hashCode()
        // A null contributes 0, so two nulls hash alike, and a non-null Long whose hash is 0
        // contributes the same 0.
        result = result * 31 + (this.startTime?.hashCode() ?: 0)
        result = result * 31 + (this.endTime?.hashCode() ?: 0)
        return result * 31 + (this.duration?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecodedImageHeight) return false
        // The Long? fields compare by value through ==, so two nulls count as equal.
        return this.title == other.title && this.subtitle == other.subtitle && this.startTime == other.startTime && this.endTime == other.endTime && this.duration == other.duration
    }
}
