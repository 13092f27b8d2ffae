/*
 * Holds nine values (a page list, six nullable strings and two flags) as an immutable key. Its
 * equality, hash and text form each cover all nine in constructor order. Every getter, and equals,
 * hashCode and toString, also read and rewrite the two counters in the companion object. Every
 * instance shares those counters, so an accessor call on any instance changes what the next call
 * reads. Only the tag value is reached through a companion helper rather than through its own
 * getter body.
 */
package o

class CacheKey(
    pages: List<String>,
    title: String?,
    subtitle: String?,
    enabled: Boolean,
    label: String?,
    tag: String?,
    name: String?,
    value: String?,
    visible: Boolean
) {
    /**
     * Each getter adds a fixed step to one counter and stores the sum modulo 128 in the other. For
     * pages, with offset at its start value 1, 1 + 13 = 14 goes to middlePadding, and since 14 is
     * even the list is returned.
     */
    val pages: List<String> = pages
        get() {
            val i = 2 % 2
            val i1 = offset + 13
            middlePadding = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    val title: String? = title
        get() {
            val i = 2 % 2
            val i1 = offset + 3
            middlePadding = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    val subtitle: String? = subtitle
        get() {
            val i = 2 % 2
            val current = offset
            val i1 = current + 111
            middlePadding = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val s = field
            val next = current + 97
            middlePadding = next % 128
            val i2 = next % 2
            return s
        }

    /**
     * Unlike the string getters, enabled steps from middlePadding and writes offset, then steps
     * again from the new offset back into middlePadding. With middlePadding at 14, 14 + 11 = 25
     * becomes offset and 25 + 87 = 112 becomes middlePadding.
     */
    val enabled: Boolean = enabled
        get() {
            val i = 2 % 2
            val i1 = middlePadding + 11
            val i2 = i1 % 128
            offset = i2
            val i3 = i1 % 2
            val result = field
            val i4 = i2 + 87
            middlePadding = i4 % 128
            val i5 = i4 % 2
            return result
        }

    val label: String? = label
        get() {
            val i = 2 % 2
            val i1 = offset + 75
            middlePadding = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Raw tag storage. equals, hashCode and toString read it directly, so they skip the counter
     * steps that the tag getter's helper makes.
     */
    private val tagValue: String? = tag

    /**
     * The getter goes through dispatchTag, which hands only the one-element array holding this
     * instance to readTag. The three numeric arguments, including the identity hash found by
     * reflection, do not affect the result.
     */
    val tag: String?
        get() = dispatchTag(
            arrayOf<Any?>(this), 1786661903, -1786661903,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as String?

    val name: String? = name
        get() {
            val i = 2 % 2
            // Both name and value step twice from one snapshot of middlePadding, so only the
            // second write to offset survives. With middlePadding at 0, offset ends at 91 for name
            // and at 13 for value.
            val current = middlePadding
            val i1 = current + 95
            offset = i1 % 128
            val i2 = i1 % 2
            val result = field
            val i3 = current + 91
            offset = i3 % 128
            val i4 = i3 % 2
            return result
        }

    val value: String? = value
        get() {
            val i = 2 % 2
            val current = middlePadding
            val i1 = current + 21
            offset = i1 % 128
            val i2 = i1 % 2
            val result = field
            val i3 = current + 13
            offset = i3 % 128
            val i4 = i3 % 2
            return result
        }

    val visible: Boolean = visible
        get() {
            val i = 2 % 2
            val i1 = offset + 109
            middlePadding = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Lists all nine values in constructor order behind fixed labels, and string concatenation
     * prints nulls as null. The counter step runs only after the string is built.
     */
    override fun toString(): String {
        val i = 2 % 2
        val list = pages
        val s = title
        val s1 = subtitle
        val enabled = this.enabled
        val s2 = label
        val tag = this.tagValue
        val name = this.name
        val value = this.value
        val visible = this.visible
        val s3 = "getSmallImageFileCache(accessgetALLcp=" + list + ", OverwritingInputMerger=" + s +
            ", getPurchaseDetailsMap=" + s1 + ", buildTransitiondefault=" + enabled +
            ", BuiltInFictitiousFunctionClassFactory=" + s2 + ", ProtoBufTypeBuilder=" + tag +
            ", setIconSize=" + name + ", findIgnoreUnknownProperties=" + value +
            ", getCertificatePinner=" + visible + ")"
        val i1 = offset + 33
        middlePadding = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return s3
    }

    /**
     * Combines the nine hashes in constructor order by multiplying by 31, matching the nine values
     * that equals compares. A null title, subtitle, label, tag or value counts as 0.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val hashCode = pages.hashCode()
        val s = title
        val i1 = 0
        val i2 = if (s == null) 0 else s.hashCode()
        val s1 = subtitle
        val i3 = if (s1 == null) 0 else s1.hashCode()
        val hashCode1 = enabled.hashCode()
        val s2 = label
        val i4: Int
        if (s2 == null) {
            val i5 = middlePadding + 95
            offset = i5 % 128
            val i6 = i5 % 2
            i4 = 0
        } else {
            i4 = s2.hashCode()
            val i5 = offset + 29
            middlePadding = i5 % 128
            val i6 = i5 % 2
        }
        val tag = this.tagValue
        val i5: Int
        if (tag == null) {
            val i6 = offset + 83
            middlePadding = i6 % 128
            val i7 = i6 % 2
            i5 = 0
        } else {
            i5 = tag.hashCode()
            val i6 = middlePadding + 25
            offset = i6 % 128
            val i7 = i6 % 2
        }
        val name = this.name
        val i6: Int
        if (name == null) {
            val i7 = offset + 39
            middlePadding = i7 % 128
            i6 = if (i7 % 2 != 0) 1 else 0
        } else {
            i6 = name.hashCode()
        }
        val value = this.value
        return (((((((hashCode * 31 + i2) * 31 + i3) * 31 + hashCode1) * 31 + i4) * 31 + i5) * 31 + i6) * 31 +
            (if (value != null) value.hashCode() else i1)) * 31 + visible.hashCode()
    }

    /**
     * Returns false at the first differing value, checked in constructor order. The list and the
     * strings compare by content through ==, and tag is compared by its stored field, not through
     * its getter.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is CacheKey) {
            return false
        }
        if (pages != other.pages) {
            val i1 = middlePadding + 55
            offset = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (title != other.title) {
            val i1 = middlePadding + 57
            offset = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (subtitle != other.subtitle) {
            val i1 = middlePadding + 105
            offset = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (tagValue != other.tagValue) {
            val i1 = middlePadding + 45
            offset = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (name != other.name) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (visible != other.visible) {
            val i1 = offset + 103
            middlePadding = i1 % 128
            val i2 = i1 % 2
            return false
        }
        return true
    }

    companion object {
        /**
         * Every instance shares these, and nearly every accessor updates them. Both stay within 0
         * to 127 because each new value is a non-negative sum taken modulo 128.
         */
        private var offset: Int = 1
        private var middlePadding: Int = 0

        private fun dispatchTag(args: Array<Any?>, a: Int, b: Int, c: Int): Any? {
            return readTag(args)
        }

        /**
         * Casts the first element to CacheKey, so any other array content fails with
         * ClassCastException. Before returning the stored tag it steps offset into middlePadding
         * and then back into offset.
         */
        private fun readTag(args: Array<Any?>): Any? {
            val cache = args[0] as CacheKey
            val i = 2 % 2
            val i1 = offset + 51
            var i2 = i1 % 128
            middlePadding = i2
            val i3 = i1 % 2
            val tag = cache.tagValue
            if (i3 != 0) {
                throw NullPointerException()
            }
            i2 += 23
            offset = i2 % 128
            val i4 = i2 % 2
            return tag
        }
    }
}
