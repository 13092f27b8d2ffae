/*
 * Holds one set of scope properties: optional strings, integer bounds and values, lists of tags
 * and items, a weight level, mode, kind and details, plus two transient integer fields. The class
 * provides value-based equals, hashCode and toString over all of these fields, including the
 * transient ones. Each of the three methods also updates the shared companion counters along the
 * way. Those updates never change what the methods return.
 */
package model

import com.raltabex.dto.movements.WeightLevel

public class MemberScopeProperties {
    companion object {
        // Shared counters updated as a side effect of toString, hashCode and equals.
        private var lastCounter = 1

        /**
         * Within this class, counter and lastCounter are only written from each other's values,
         * and neither one is read to decide a returned result.
         */
        private var counter = 0

    }

    @Transient
    @JvmField
    public var sortOrder: Int = 0
    @JvmField
    public var name: String? = null
    @JvmField
    public var title: String? = null
    @JvmField
    public var id: String? = null
    @JvmField
    public var details: Details? = null
    @JvmField
    public var kind: Kind? = null
    @JvmField
    public var upperLimit: Int? = null
    @JvmField
    public var maxValue: Int? = null
    @JvmField
    public var startValue: Int? = null
    @JvmField
    public var lowerLimit: Int? = null
    @JvmField
    public var minValue: Int? = null
    @JvmField
    public var endValue: Int? = null
    @JvmField
    public var subtitle: String? = null
    @JvmField
    public var weightLevel: WeightLevel? = null
    @Transient
    @JvmField
    public var position: Int = 0
    @JvmField
    public var tags: List<Tag>? = null
    @JvmField
    public var items: List<Item>? = null
    @JvmField
    public var mode: Mode? = null

    /**
     * Prints every property, including both transient ones, under fixed labels that do not match
     * the property names. Null fields appear as the text null.
     */
    override fun toString(): String {
        val buf = "DeserializedMemberScopeOptimizedImplementationproperties1(accessconstructMessage=" + id +
                ", registerStringToReplace=" + name +
                ", buildTransitiondefault=" + title +
                ", getPurchaseDetailsMap=" + subtitle +
                ", accessgetALLcp=" + weightLevel +
                ", ViewportPluginDefaultImpls=" + minValue +
                ", findIgnoreUnknownProperties=" + maxValue +
                ", updateHead=" + items +
                ", ProtoBufTypeBuilder=" + tags +
                ", printStackTrace=" + position +
                ", readMillis=" + mode +
                ", scheduleImpl=" + kind +
                ", ChannelKtcollect1=" + startValue +
                ", getOperatorextension_style_release=" + endValue +
                ", OverwritingInputMerger=" + lowerLimit +
                ", BuiltInFictitiousFunctionClassFactory=" + upperLimit +
                ", getCertificatePinner=" + details +
                ", setIconSize=" + sortOrder +
                ")"
        // Both branches below return the same buf, so the counter update has no effect on the
        // output.
        val next = counter + 53
        lastCounter = next % 128
        if (next % 2 == 0) {
            return buf
        }
        return buf
    }

    /**
     * Combines each field's hash in the same order that equals compares them, using the usual
     * multiply-by-31 chain. A null field counts as 0. Int arithmetic wraps on overflow. For
     * example, if every field is null or zero except sortOrder = 5, the result is 5.
     */
    override fun hashCode(): Int {
        val start = counter + 91
        lastCounter = start % 128
        // id, name, title, items and tags contribute 0 when null, matching the null-safe
        // comparison in equals.
        val idHash = id?.hashCode() ?: 0
        val nameHash = name?.hashCode() ?: 0
        val titleHash = title?.hashCode() ?: 0
        val subtitleValue = this.subtitle
        val subtitleHash: Int
        // The explicit null branches here and below give 0, just like the elvis forms. Their
        // counter writes do not feed into the result.
        if (subtitleValue == null) {
            counter = (lastCounter + 41) % 128
            subtitleHash = 0
        } else {
            subtitleHash = subtitleValue.hashCode()
        }
        val weightLevelHash = weightLevel?.hashCode() ?: 0
        val minValueHash = minValue?.hashCode() ?: 0
        val maxValueNow = this.maxValue
        val maxValueHash: Int
        if (maxValueNow == null) {
            counter = (lastCounter + 61) % 128
            maxValueHash = 0
        } else {
            maxValueHash = maxValueNow.hashCode()
        }
        val itemsHash = items?.hashCode() ?: 0
        val tagsHash = tags?.hashCode() ?: 0
        val modeNow = this.mode
        val modeHash: Int
        if (modeNow == null) {
            val next = lastCounter + 117
            counter = next % 128
            modeHash = 0
        } else {
            modeHash = modeNow.hashCode()
        }
        val kindHash = kind?.hashCode() ?: 0
        val startValueHash = startValue?.hashCode() ?: 0
        val endValueHash = endValue?.hashCode() ?: 0
        val lowerLimitNow = this.lowerLimit
        val lowerLimitHash: Int
        if (lowerLimitNow == null) {
            val next = counter + 23
            lastCounter = next % 128
            lowerLimitHash = 0
        } else {
            lowerLimitHash = lowerLimitNow.hashCode()
        }
        val upperLimitNow = this.upperLimit
        val upperLimitHash: Int
        if (upperLimitNow == null) {
            val current = lastCounter
            counter = (current + 71) % 128
            counter = (current + 39) % 128
            upperLimitHash = 0
        } else {
            upperLimitHash = upperLimitNow.hashCode()
        }
        val detailsHash = details?.hashCode() ?: 0
        // The seventeen field hashes are folded in one by one, and sortOrder is added last, so
        // changing the order here changes every hash value.
        var result: Int = idHash * 31 + nameHash
        result = result * 31 + titleHash
        result = result * 31 + subtitleHash
        result = result * 31 + weightLevelHash
        result = result * 31 + minValueHash
        result = result * 31 + maxValueHash
        result = result * 31 + itemsHash
        result = result * 31 + tagsHash
        // position is added directly, with no hashing, because it is a non-null Int.
        result = result * 31 + this.position
        result = result * 31 + modeHash
        result = result * 31 + kindHash
        result = result * 31 + startValueHash
        result = result * 31 + endValueHash
        result = result * 31 + lowerLimitHash
        result = result * 31 + upperLimitHash
        result = result * 31 + detailsHash
        return result * 31 + this.sortOrder
    }

    /**
     * Two objects are equal only if all eighteen properties match, including the transient
     * position and sortOrder. This matches the field set that hashCode uses.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // A null obj fails this check, so equals(null) returns false.
        if (obj !is MemberScopeProperties) {
            lastCounter = (counter + 101) % 128
            return false
        }
        // For the strings, Ints and lists, != calls equals and handles null, so two nulls count as
        // equal. The lists are compared element by element.
        if (this.id != obj.id) {
            return false
        }
        if (this.name != obj.name) {
            val next = lastCounter + 3
            counter = next % 128
            // Both branches return false, so the parity test does not change the result.
            if (next % 2 != 0) {
                return false
            }
            return false
        }
        if (this.title != obj.title) {
            return false
        }
        // If the subtitles differ, the whole block is skipped and control reaches the final return
        // false.
        if (this.subtitle == obj.subtitle) {
            // weightLevel, mode and kind are compared by reference with !==. Two values count as
            // equal only when they are the same instance, or both are null.
            if (this.weightLevel !== obj.weightLevel) {
                return false
            }
            if (this.minValue != obj.minValue) {
                return false
            }
            if (this.maxValue != obj.maxValue) {
                return false
            }
            if (this.items != obj.items) {
                val next = lastCounter + 119
                counter = next % 128
                return false
            }
            if (this.tags != obj.tags) {
                lastCounter = (counter + 53) % 128
                return false
            }
            if (this.position != obj.position) {
                return false
            }
            if (this.mode !== obj.mode) {
                return false
            }
            if (this.kind !== obj.kind) {
                return false
            }
            if (this.startValue != obj.startValue) {
                counter = (lastCounter + 115) % 128
                return false
            }
            if (this.endValue != obj.endValue) {
                counter = (lastCounter + 67) % 128
                return false
            }
            if (this.lowerLimit != obj.lowerLimit) {
                counter = (lastCounter + 81) % 128
                lastCounter = (counter + 79) % 128
                return false
            }
            if (this.upperLimit != obj.upperLimit) {
                return false
            }
            // If the details differ, the code falls past this return, updates a counter and then
            // returns false at the end.
            if (this.details == obj.details) {
                return this.sortOrder == obj.sortOrder
            }
            counter = (lastCounter + 109) % 128
        }
        // This line is reached when the subtitles differ or when the details differ.
        return false
    }
}
