/*
 * Immutable holder for one settings row: a key, a title, a subtitle and an optional extra string.
 * The four fields are private and are read through explicit getters. equals, hashCode and toString
 * all work from the same four fields. Two instances with equal contents therefore compare equal,
 * hash alike and print alike.
 */
package app

class SettingsRowInfo(
        private val key: String,
        private val title: String,
        private val subtitle: String,
        private val extra: String?
) {
    private companion object {
        @kotlin.jvm.JvmField
        var counterNext: Int = 1
        @kotlin.jvm.JvmField
        var counterLast: Int = 0
    }

    fun getKey(): String {
        val i = 2 % 2
        var next = counterNext
        val i1 = next + 75
        counterLast = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val value = key
        next += 5
        counterLast = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getTitle(): String {
        val i = 2 % 2
        val i1 = counterLast + 117
        counterNext = i1 % 128
        val i2 = counterNext
        val i3 = i1 % 2
        val value = title
        val i4 = i2 + 41
        counterLast = i4 % 128
        val i5 = i4 % 2
        return value
    }

    fun getSubtitle(): String {
        val i = 2 % 2
        val i1 = counterLast + 125
        counterNext = i1 % 128
        val i2 = counterNext
        val i3 = i1 % 2
        val value = subtitle
        val i4 = i2 + 105
        counterLast = i4 % 128
        val i5 = i4 % 2
        return value
    }

    fun getExtra(): String? {
        val i = 2 % 2
        val i1 = counterLast + 113
        counterNext = i1 % 128
        val i2 = counterNext
        val i3 = i1 % 2
        val value = extra
        val i4 = i2 + 53
        counterLast = i4 % 128
        val i5 = i4 % 2
        return value
    }

    /**
     * Fields are joined in declaration order with fixed labels; a null extra is printed as the
     * text null.
     */
    override fun toString(): String {
        val i = 2 % 2
        val s = ("MoreFragmentDelegateExternalSyntheticLambda4(accessgetALLcp="
            + this.key + ", findIgnoreUnknownProperties="
            + this.title + ", ProtoBufTypeBuilder="
            + this.subtitle + ", setIconSize="
            + this.extra + ")")
        val i1 = counterNext + 13
        counterLast = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 91 / 0
        }
        return s
    }

    /**
     * Combines the four hashes with the multiplier 31 and lets Int overflow wrap. A null extra
     * contributes 0. Example: key "a" (97), title "b" (98), subtitle "c" (99) and a null extra
     * give ((97*31+98)*31+99)*31 = 2986974.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = counterNext + 35
        counterLast = i1 % 128
        val i2 = i1 % 2
        val kr = key.hashCode()
        val tr = title.hashCode()
        val rr = subtitle.hashCode()
        val dr: Int

        var obj = extra
        if (obj == null) {
            dr = 0
        } else {
            dr = obj.hashCode()
            val i3 = counterLast + 109
            counterNext = i3 % 128
            val i4 = i3 % 2
        }
        return ((kr * 31 + tr) * 31 + rr) * 31 + dr
    }

    /**
     * The same instance returns true at once; otherwise the other object must be a SettingsRowInfo
     * and every field must match.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }

        if (other is SettingsRowInfo) {
            val that = other
            // Fields are checked in the order key, title, subtitle, extra, and the first mismatch
            // returns false without looking further.
            if (key != that.key) {
                return false
            }

            if (title != that.title) {
                return false
            }
            if (subtitle != that.subtitle) {
                val i3 = counterNext + 89
                counterLast = i3 % 128
                val i2 = i3 % 2
                return false
            }
            // Kotlin's != is a null-safe equals call, so two null extras match while null against
            // a string does not.
            if (extra != that.extra) {
                val i3 = counterNext + 37
                counterLast = i3 % 128
                val i2 = i3 % 2
                return false
            }
        } else {
            return false
        }
        return true
    }
}
