/*
 * Holds an immutable value made of an optional Attachment, a required Size and an optional list of
 * Measurement entries, with nested Measurement and Size value types built the same way. Each class
 * exposes its fields through plain getters and defines equals, hashCode and toString over all of
 * its fields, so instances with matching contents compare equal and hash alike in sets and maps.
 */
package o

class SupportedAttachment(
    private val attachment: Attachment?,
    private val mimeType: Size,
    private val measurements: List<Measurement>?,
) : AttachmentTypeSource {

    fun attachment(): Attachment? {
        return attachment
    }

    fun mimeType(): Size {
        return mimeType
    }

    fun measurements(): List<Measurement>? {
        return measurements
    }

    /**
     * Compares field by field, with a null field equal only to another null; the measurement lists
     * match when their elements are equal and in the same order.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SupportedAttachment) return false

        if (attachment != o.attachment) return false
        if (mimeType != o.mimeType) return false
        return measurements == o.measurements
    }

    /**
     * Combines the field hashes with the multiplier 31 and uses 0 for a null field, so equal
     * instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = attachment?.hashCode() ?: 0
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + (measurements?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "isSupportedAttachmentType(INotificationSideChannel=$attachment, " +
                "values=$mimeType, cancel=$measurements)"
    }

    /**
     * Holds three optional values that the constructor does not check, so any mix of nulls is
     * accepted and low is not required to be at most high.
     */
    class Measurement(
        private val scale: Scale?,
        private val low: Double?,
        private val high: Double?,
    ) {

        fun scale(): Scale? {
            return scale
        }

        fun low(): Double? {
            return low
        }

        fun high(): Double? {
            return high
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Measurement) return false

            if (scale != o.scale) return false
            if (low != o.low) return false
            return high == o.high
        }

        override fun hashCode(): Int {
            var result = scale?.hashCode() ?: 0
            result = 31 * result + (low?.hashCode() ?: 0)
            result = 31 * result + (high?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "cancel(cancel=$scale, " +
                    "valueOf=$low, " +
                    "INotificationSideChannel=$high)"
        }
    }

    class Size(
        private val width: Int?,
        private val height: Int?,
    ) {

        fun width(): Int? {
            return width
        }

        fun height(): Int? {
            return height
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Size) return false

            if (width != o.width) return false
            return height == o.height
        }

        /**
         * For example, width 2 and height 3 give 31 * 2 + 3 = 65, and a null width with height 3
         * gives 3.
         */
        override fun hashCode(): Int {
            var result = width?.hashCode() ?: 0
            result = 31 * result + (height?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "INotificationSideChannel(" +
                    "values=$width, " +
                    "cancelAll=$height)"
        }
    }
}
