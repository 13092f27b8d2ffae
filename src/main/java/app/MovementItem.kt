/*
 * Holds one movement's data in mutable fields and gives it value semantics. equals compares the
 * fields in constructor order, hashCode folds them with the usual multiplier of 31, and toString
 * lists them. Two counters in the companion object, flowCounter and flowToggle, are read and
 * rewritten by toString, hashCode, getDescription, getTags and equals. Because they are static,
 * calls on any instance change state that every other instance sees. Nothing synchronizes them, so
 * concurrent calls interleave their updates.
 */
package app

import com.raltabex.dto.movements.WeightLevel

class MovementItem(
    @JvmField var id: String,
    @JvmField var name: String,
    private var description: String?,
    private var tags: List<String>,
    @JvmField var label: String,
    @JvmField var imageUrl: String?,
    @JvmField var category: MovementCategory?,
    @JvmField var variant: MovementVariant?,
    @JvmField var mode: MovementMode?,
    @JvmField var position: Int,
    @JvmField var weightLevel: WeightLevel?,
    @JvmField var count: Int,
    @JvmField var group: MovementGroup?,
    @JvmField var enabled: Boolean,
    @JvmField var extras: MovementExtras?
) {
    /**
     * Shared by all instances. Each update takes a sum of non-negative values modulo 128, so both
     * stay in the range 0..127.
     */
    companion object {
        private var flowCounter = 0
        private var flowToggle = 1
    }

    override fun toString(): String {
        val i = 2 % 2
        val id = this.id
        val name = this.name
        val description = this.description
        val tags = this.tags
        val label = this.label
        val imageUrl = this.imageUrl
        val category = this.category
        val variant = this.variant
        val mode = this.mode
        val position = this.position
        val weightLevel = this.weightLevel
        val count = this.count
        val group = this.group
        val enabled = this.enabled
        val extras = this.extras
        // The labels are fixed strings and do not match the property names. Values appear in
        // constructor order, and null fields print as "null" through string concatenation.
        val s1 = "getDefaultFillExtrusionAmbientOcclusionGroundAttenuation(ProtoBufTypeBuilder=" + id +
                ", ChannelKtcollect1=" + name + ", findIgnoreUnknownProperties=" + description +
                ", accessgetALLcp=" + tags + ", ViewportPluginDefaultImpls=" + label + ", buildTransitiondefault=" +
                imageUrl + ", scheduleImpl=" + category + ", accessconstructMessage=" +
                variant + ", getPurchaseDetailsMap=" + mode +
                ", registerStringToReplace=" + position + ", updateHead=" + weightLevel +
                ", setIconSize=" + count + ", getCertificatePinner=" + group +
                ", BuiltInFictitiousFunctionClassFactory=" + enabled + ", OverwritingInputMerger=" + extras +
                ")"
        // The counters advance only after the string is built, so the returned text never depends
        // on them.
        val i2 = flowCounter + 45
        flowToggle = i2 % 128
        val i3 = i2 % 2
        return s1
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val hashCode = id.hashCode()
        val hashCode1 = name.hashCode()
        val description = this.description
        // Each nullable field contributes 0 when it is null, so a null description and a
        // description that hashes to 0 cannot be told apart.
        val i1 = description?.hashCode() ?: 0
        val hashCode2 = tags.hashCode()
        val hashCode3 = label.hashCode()
        val imageUrl = this.imageUrl
        val i2: Int
        if (imageUrl == null) {
            val i3 = flowToggle + 17
            flowCounter = i3 % 128
            val i4 = i3 % 2
            i2 = 0
        } else {
            i2 = imageUrl.hashCode()
        }
        val category = this.category
        val i3 = category?.hashCode() ?: 0
        val variant = this.variant
        val i4 = variant?.hashCode() ?: 0
        val mode = this.mode
        val i5 = mode?.hashCode() ?: 0
        val position = this.position
        val weightLevel = this.weightLevel
        var i6: Int
        // A null weightLevel contributes 0 when flowToggle is odd (for example 1 + 1 = 2, which is
        // even) and 1 when flowToggle is even. For such items the hash therefore depends on the
        // shared counter and not only on the fields.
        if (weightLevel == null) {
            val toggle = flowToggle
            i6 = 1
            val i7 = toggle + 1
            flowCounter = i7 % 128
            if (i7 % 2 == 0) {
                i6 = 0
            }
        } else {
            i6 = weightLevel.hashCode()
        }
        val i7 = count
        val group = this.group
        val i8 = group?.hashCode() ?: 0
        val hashCode4 = enabled.hashCode()
        val extras = this.extras
        // Each step multiplies the running total by 31 and adds the next field's hash, in
        // constructor order. position and count enter as their raw Int values, and Int overflow
        // wraps silently.
        return (((((((((((((hashCode * 31 + hashCode1) * 31 + i1) * 31 + hashCode2) * 31 + hashCode3) * 31 + i2) * 31 +
                i3) * 31 + i4) * 31 + i5) * 31 + position) * 31 + i6) * 31 + i7) * 31 + i8) * 31 +
                hashCode4) * 31 + (extras?.hashCode() ?: 0)
    }

    /**
     * Both branches read the same field. Apart from that, the method advances the shared counters
     * by 53 and then by 73, each time modulo 128.
     */
    fun getDescription(): String? {
        val i = 2 % 2
        val i1 = flowToggle + 53
        var i2 = i1 % 128
        flowCounter = i2
        val description: String?
        if (i1 % 2 != 0) {
            description = this.description
            val i3 = 79 / 0
        } else {
            description = this.description
        }
        i2 += 73
        flowToggle = i2 % 128
        val i3 = i2 % 2
        return description
    }

    /**
     * Reads tags between two counter updates, adding 111 and then 17, each modulo 128.
     */
    fun getTags(): List<String> {
        val i = 2 % 2
        val i1 = flowCounter + 111
        var i2 = i1 % 128
        flowToggle = i2
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val tags = this.tags
        i2 += 17
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 38 / 0
        }
        return tags
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val z = true
        if (this === other) {
            val i1 = flowToggle + 67
            flowCounter = i1 % 128
            return i1 % 2 == 0
        }
        // Any other type, including null, is unequal. This check also smart-casts other, which the
        // field reads below rely on.
        if (other !is MovementItem) {
            val i1 = flowToggle + 37
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return false
        }
        // The checks stop at the first field that differs, so later fields are not read once a
        // mismatch is found.
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        // For nullable fields, == treats two nulls as equal. tags compares its lists element by
        // element.
        if (description != other.description) {
            return false
        }
        if (tags != other.tags) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            val i1 = flowToggle + 111
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return false
        }
        // The identity operator !== is used here and for variant, mode, weightLevel and group. Two
        // equal but distinct instances of these types therefore make the items unequal.
        if (category !== other.category) {
            return false
        }
        if (variant !== other.variant) {
            return false
        }
        if (mode !== other.mode) {
            return false
        }
        if (position != other.position) {
            val i1 = flowCounter + 101
            flowToggle = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (weightLevel !== other.weightLevel) {
            val i1 = flowCounter + 83
            flowToggle = i1 % 128
            return if (i1 % 2 != 0) false else z
        }
        if (count != other.count) {
            val i1 = flowToggle + 55
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (group !== other.group) {
            return false
        }
        if (enabled != other.enabled) {
            val i1 = flowCounter + 47
            flowToggle = i1 % 128
            val i2 = i1 % 2
            return false
        }
        // extras uses structural != and not identity, unlike the other object-typed fields above.
        if (extras != other.extras) {
            val i1 = flowCounter + 13
            flowToggle = i1 % 128
            val i2 = i1 % 2
            return false
        }
        // Reached only when all fifteen fields match.
        return true
    }
}
