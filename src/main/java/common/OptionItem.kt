/*
 * Holds one option entry: a title, subtitle, url, visible and enabled flags, a callback that
 * receives the item, and an optional label. The accessor methods return the private properties.
 * equals, hashCode and toString are written by hand over all seven properties in declaration
 * order, so two items match only when every property matches, callback included. Each method also
 * advances two counters shared by every instance.
 */
package common

/**
 * Because this is a data class, copy and componentN are still generated from the constructor, even
 * though equals, hashCode and toString are overridden below.
 */
data class OptionItem(
    private val title: String,
    private val subtitle: String,
    @JvmField val url: String,
    private val visible: Boolean,
    private val enabled: Boolean,
    private val callback: (OptionItem) -> Unit,
    private val label: String? = run {
        /**
         * The default label is computed by running this block, which updates the counters and then
         * yields null, so omitting label always gives a null label.
         */
        val i = defaultCounter + 101
        asInterfaceCounter = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i2 = asInterfaceCounter + 45
        defaultCounter = i2 % 128
        null
    }
) {

    /**
     * Returns the title of this [OptionItem].
     */
    fun title(): String {
        val i = defaultCounter + 39
        asInterfaceCounter = i % 128
        val result = title
        val i2 = asInterfaceCounter + 109
        defaultCounter = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Returns the subtitle of this [OptionItem].
     */
    fun subtitle(): String {
        val i = defaultCounter + 91
        asInterfaceCounter = i % 128
        val result = subtitle
        val i2 = asInterfaceCounter + 15
        defaultCounter = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Returns whether this [OptionItem] is visible.
     */
    fun isVisible(): Boolean {
        val i = defaultCounter + 33
        asInterfaceCounter = i % 128
        val result = visible
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val i2 = defaultCounter + 11
        asInterfaceCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Returns whether this [OptionItem] is enabled.
     */
    fun isEnabled(): Boolean {
        val i = asInterfaceCounter + 105
        defaultCounter = i % 128
        val result = enabled
        val i2 = defaultCounter + 21
        asInterfaceCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Returns the callback of this [OptionItem].
     */
    fun callback(): (OptionItem) -> Unit {
        val i = asInterfaceCounter + 49
        defaultCounter = i % 128
        val result = callback
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i2 = defaultCounter + 17
        asInterfaceCounter = i2 % 128
        return result
    }

    /**
     * Returns the label of this [OptionItem].
     */
    fun label(): String? {
        val i = asInterfaceCounter + 69
        defaultCounter = i % 128
        val result = label
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val i2 = defaultCounter + 27
        asInterfaceCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Compares this object to the specified object to determine their equality.
     *
     * @return true if objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check returns true at once, before any property is compared.
        if (this === other) return true
        // A data class cannot be subclassed, so this check accepts only OptionItem instances.
        if (other !is OptionItem) {
            val i = asInterfaceCounter + 65
            defaultCounter = i % 128
            return false
        }
        // Properties are compared in declaration order, and the first mismatch returns false
        // without checking the rest.
        if (title != other.title) {
            val i = defaultCounter + 107
            asInterfaceCounter = i % 128
            val i2 = asInterfaceCounter + 107
            defaultCounter = i2 % 128
            return false
        }
        if (subtitle != other.subtitle) {
            val i = asInterfaceCounter + 85
            defaultCounter = i % 128
            return false
        }
        if (url != other.url) {
            return false
        }
        if (visible != other.visible) {
            return false
        }
        if (enabled != other.enabled) {
            val i = defaultCounter + 119
            asInterfaceCounter = i % 128
            return false
        }
        // Lambdas compare by identity, so two items built with separately created callbacks are
        // unequal even when every other property matches.
        if (callback != other.callback) {
            val i = defaultCounter + 27
            asInterfaceCounter = i % 128
            return false
        }
        // Two null labels count as equal.
        return if (label == other.label) true else {
            val i = defaultCounter + 125
            asInterfaceCounter = i % 128
            false
        }
    }

    /**
     * Serves as the hash function for the [OptionItem]'s properties.
     */
    override fun hashCode(): Int {
        val v = asInterfaceCounter + 11
        defaultCounter = v % 128
        // The hash uses the same properties as equals, folded with a multiplier of 31. For
        // example, a running value of 10 becomes 311 after a visible flag of true adds 1, or 310
        // when it is false.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (if (visible) 1 else 0)
        val enabledHash = if (enabled) {
            val i = defaultCounter + 101
            asInterfaceCounter = i % 128
            1
        } else {
            val i = defaultCounter + 17
            asInterfaceCounter = i % 128
            0
        }
        result = 31 * result + enabledHash
        // The callback's own hashCode is used, which agrees with the identity comparison in
        // equals.
        result = 31 * result + callback.hashCode()
        // A null label adds 0 to the hash.
        val labelHash = if (label != null) label.hashCode() else {
            val i = asInterfaceCounter + 117
            defaultCounter = i % 128
            0
        }
        result = 31 * result + labelHash
        return result
    }

    /**
     * Returns a string representation of this [OptionItem].
     */
    override fun toString(): String {
        // The text lists every property value in declaration order under the keys shown here, with
        // the callback printed through its own toString.
        val text = "processAttachmentBitmap(" +
                "valueOf=$title, " +
                "cancel=$subtitle, " +
                "INotificationSideChannel\$Default=$url, " +
                "values=$visible, " +
                "notify=$enabled, " +
                "cancelAll=$callback, " +
                "INotificationSideChannel=$label" +
                ")"
        val i = defaultCounter + 119
        asInterfaceCounter = i % 128
        if (i % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return text
    }

    // Each update stores a non-negative sum modulo 128, so both counters stay within 0 to 127.
    companion object {
        // Branch counters shared by all instances.
        private var defaultCounter = 1
        private var asInterfaceCounter = 0
    }
}
