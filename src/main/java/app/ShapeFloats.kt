/*
 * Holds twenty fixed Float values and exposes them as read-only properties, with value-based
 * equality, hashing and a text form built over all twenty. Most properties return their backing
 * field directly. value10, value12, value14 and value17 instead go through the companion's
 * getDescriptor, which picks one field by the sum of two integer keys and returns it boxed, so the
 * getter casts it back to Float. Fields never change after construction, so every result is fixed
 * for a given instance. FloatValue from package o does the formatting, hashing and comparison of
 * each field.
 */
package app

import o.FloatValue

/**
 * Twenty constructor values kept as private vals, read by the properties below, the companion
 * accessors and the three overrides.
 */
class ShapeFloats(
    private val raw1: Float,
    private val raw2: Float,
    private val raw3: Float,
    private val raw4: Float,
    private val raw5: Float,
    private val raw6: Float,
    private val raw7: Float,
    private val raw8: Float,
    private val raw9: Float,
    private val raw10: Float,
    private val raw11: Float,
    private val raw12: Float,
    private val raw13: Float,
    private val raw14: Float,
    private val raw15: Float,
    private val raw16: Float,
    private val raw17: Float,
    private val raw18: Float,
    private val raw19: Float,
    private val raw20: Float
) {
    /**
     * value1 to value9, value11, value13, value15, value16 and value18 to value20 each return
     * their own field with no extra step.
     */
    val value1: Float
        get() = raw1

    val value2: Float
        get() = raw2

    val value3: Float
        get() = raw3

    val value4: Float
        get() = raw4

    val value5: Float
        get() = raw5

    val value6: Float
        get() = raw6

    val value7: Float
        get() = raw7

    val value8: Float
        get() = raw8

    val value9: Float
        get() = raw9

    /**
     * The keys sum to 856752498 + (-856752495) = 3, so getDescriptor calls rawValue10 and this
     * returns raw10.
     */
    val value10: Float
        get() = getDescriptor(arrayOf<Any>(this), 856752498, -856752495, System.identityHashCode(this)) as Float

    /**
     * The keys sum to -879350241 + 879350242 = 1, which selects rawValue17 and so raw17.
     */
    val value17: Float
        get() = getDescriptor(arrayOf<Any>(this), -879350241, 879350242, System.identityHashCode(this)) as Float

    /**
     * The keys cancel to 0, which matches no numbered branch, so the else case returns raw14.
     */
    val value14: Float
        get() = getDescriptor(arrayOf<Any>(this), -2044882121, 2044882121, System.identityHashCode(this)) as Float

    /**
     * The keys sum to 1853730964 + (-1853730962) = 2, which selects rawValue12 and so raw12.
     */
    val value12: Float
        get() = getDescriptor(arrayOf<Any>(this), 1853730964, -1853730962, System.identityHashCode(this)) as Float

    val value11: Float
        get() = raw11

    val value13: Float
        get() = raw13

    val value15: Float
        get() = raw15

    val value16: Float
        get() = raw16

    val value18: Float
        get() = raw18

    val value19: Float
        get() = raw19

    val value20: Float
        get() = raw20

    /**
     * Writes a fixed prefix, then raw1 to raw20 in order, each after its fixed label and formatted
     * by FloatValue.format. The labels are literal text and do not follow the property names.
     */
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("JsonFormatShape(accessgetALLcp=")
        builder.append(FloatValue.format(raw1))
        builder.append(", getOperatorextension_style_release=")
        builder.append(FloatValue.format(raw2))
        builder.append(", ProtoBufTypeBuilder=")
        builder.append(FloatValue.format(raw3))
        builder.append(", buildTransitiondefault=")
        builder.append(FloatValue.format(raw4))
        builder.append(", getCertificatePinner=")
        builder.append(FloatValue.format(raw5))
        builder.append(", ViewportPluginDefaultImpls=")
        builder.append(FloatValue.format(raw6))
        builder.append(", registerStringToReplace=")
        builder.append(FloatValue.format(raw7))
        builder.append(", ClassifierNamePolicySHORT=")
        builder.append(FloatValue.format(raw8))
        builder.append(", printStackTrace=")
        builder.append(FloatValue.format(raw9))
        builder.append(", readMillis=")
        builder.append(FloatValue.format(raw10))
        builder.append(", LocationPuck3DCreator=")
        builder.append(FloatValue.format(raw11))
        builder.append(", findIgnoreUnknownProperties=")
        builder.append(FloatValue.format(raw12))
        builder.append(", BuiltInFictitiousFunctionClassFactory=")
        builder.append(FloatValue.format(raw13))
        builder.append(", setIconSize=")
        builder.append(FloatValue.format(raw14))
        builder.append(", OverwritingInputMerger=")
        builder.append(FloatValue.format(raw15))
        builder.append(", getPurchaseDetailsMap=")
        builder.append(FloatValue.format(raw16))
        builder.append(", ChannelKtcollect1=")
        builder.append(FloatValue.format(raw17))
        builder.append(", accessconstructMessage=")
        builder.append(FloatValue.format(raw18))
        builder.append(", updateHead=")
        builder.append(FloatValue.format(raw19))
        builder.append(", scheduleImpl=")
        builder.append(FloatValue.format(raw20))
        builder.append(')')
        return builder.toString()
    }

    /**
     * Folds the twenty field hashes with multiplier 31, starting from raw1's hash, and Int
     * arithmetic wraps on overflow. Each statement applies two steps, so for hashes a, b and c the
     * first two lines give (a*31 + b)*31 + c.
     */
    override fun hashCode(): Int {
        var result: Int = FloatValue.hash(raw1)
        result = (result * 31 + FloatValue.hash(raw2)) * 31 +
                FloatValue.hash(raw3)
        result = (result * 31 + FloatValue.hash(raw4)) * 31 +
                FloatValue.hash(raw5)
        result = (result * 31 + FloatValue.hash(raw6)) * 31 +
                FloatValue.hash(raw7)
        result = (result * 31 + FloatValue.hash(raw8)) * 31 +
                FloatValue.hash(raw9)
        result = (result * 31 + FloatValue.hash(raw10)) * 31 +
                FloatValue.hash(raw11)
        result = (result * 31 + FloatValue.hash(raw12)) * 31 +
                FloatValue.hash(raw13)
        result = (result * 31 + FloatValue.hash(raw14)) * 31 +
                FloatValue.hash(raw15)
        result = (result * 31 + FloatValue.hash(raw16)) * 31 +
                FloatValue.hash(raw17)
        result = (result * 31 + FloatValue.hash(raw18)) * 31 +
                FloatValue.hash(raw19)
        // One more multiply-and-add brings in raw20, so every field is folded in exactly once.
        return result * 31 + FloatValue.hash(raw20)
    }

    /**
     * Two instances are equal only when FloatValue.areEqual holds for all twenty field pairs.
     * hashCode runs FloatValue.hash over the same fields, so the two agree only as far as
     * FloatValue's hash agrees with its equality.
     */
    override operator fun equals(other: Any?): Boolean {
        // The same reference returns true before any field is compared.
        if (this === other) {
            return true
        }
        // Any other type, null included, is unequal.
        if (other !is ShapeFloats) {
            return false
        } else {
            val that: ShapeFloats = other
            // Fields are compared from raw1 to raw20, and the first mismatch returns false without
            // checking the rest.
            if (!FloatValue.areEqual(raw1, that.raw1)) {
                return false
            } else if (!FloatValue.areEqual(raw2, that.raw2)) {
                return false
            } else if (!FloatValue.areEqual(raw3, that.raw3)) {
                return false
            } else if (!FloatValue.areEqual(raw4, that.raw4)) {
                return false
            } else if (!FloatValue.areEqual(raw5, that.raw5)) {
                return false
            } else if (!FloatValue.areEqual(raw6, that.raw6)) {
                return false
            } else if (!FloatValue.areEqual(raw7, that.raw7)) {
                return false
            } else if (!FloatValue.areEqual(raw8, that.raw8)) {
                return false
            } else if (!FloatValue.areEqual(raw9, that.raw9)) {
                return false
            } else if (!FloatValue.areEqual(raw10, that.raw10)) {
                return false
            } else if (!FloatValue.areEqual(raw11, that.raw11)) {
                return false
            } else if (!FloatValue.areEqual(raw12, that.raw12)) {
                return false
            } else if (!FloatValue.areEqual(raw13, that.raw13)) {
                return false
            } else if (!FloatValue.areEqual(raw14, that.raw14)) {
                return false
            } else if (!FloatValue.areEqual(raw15, that.raw15)) {
                return false
            } else if (!FloatValue.areEqual(raw16, that.raw16)) {
                return false
            } else if (!FloatValue.areEqual(raw17, that.raw17)) {
                return false
            } else if (!FloatValue.areEqual(raw18, that.raw18)) {
                return false
            } else if (!FloatValue.areEqual(raw19, that.raw19)) {
                return false
            } else {
                // Reaching here means raw1 to raw19 matched, so raw20 alone decides the result.
                return FloatValue.areEqual(raw20, that.raw20)
            }
        }
    }

    companion object {
        // Picks the field by the sum of the two keys; the identity hash does not change the result.
        @JvmStatic
        fun getDescriptor(args: Array<Any>, first: Int, second: Int, identityHash: Int): Any? {
            // Only the sums 1, 2 and 3 have their own branch. Every other sum takes the else
            // branch and returns raw14. The Int sum wraps on overflow.
            return when (first + second) {
                1 -> rawValue17(args)
                2 -> rawValue12(args)
                3 -> rawValue10(args)
                else -> rawValue14(args)
            }
        }

        /**
         * Each accessor treats args[0] as a ShapeFloats, so a first element of another type throws
         * ClassCastException and an empty array throws ArrayIndexOutOfBoundsException. The Float
         * field comes back boxed as Any.
         */
        private fun rawValue10(args: Array<Any>): Any {
            return (args[0] as ShapeFloats).raw10
        }

        private fun rawValue12(args: Array<Any>): Any {
            return (args[0] as ShapeFloats).raw12
        }

        private fun rawValue14(args: Array<Any>): Any {
            return (args[0] as ShapeFloats).raw14
        }

        private fun rawValue17(args: Array<Any>): Any {
            return (args[0] as ShapeFloats).raw17
        }
    }
}
