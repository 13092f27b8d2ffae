/*
 * Holds a style of type ja and a Float thickness as an immutable value with structural equality.
 * equals and hashCode both route the thickness through Dp helpers, so the two stay consistent, and
 * toString prints the thickness through another Dp helper. The companion counters are shared by
 * every instance and only change as a side effect of the calls.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker

class SdmProfileMesgListener private constructor(private val style: ja, private val thickness: Float) {

    /**
     * This is the public constructor; it ignores the marker and passes both values to the private
     * one.
     */
    constructor(style: ja, thickness: Float, marker: DefaultConstructorMarker?) : this(style, thickness)

    companion object {
        private var branchState = 0
        private var branchCounter = 1
    }

    override fun toString(): String {
        val i = 2 % 2
        val style = this.style
        // The thickness is formatted by Dp.findIgnoreUnknownProperties rather than by
        // Float.toString.
        val s = Dp.findIgnoreUnknownProperties(this.thickness)
        // The printed labels are accessgetALLcp for the style and ProtoBufTypeBuilder for the
        // thickness, not the property names.
        val s1 = "SdmProfileMesgListener(accessgetALLcp=" + style + ", ProtoBufTypeBuilder=" + s + ")"
        val i1 = branchState + 23
        branchCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return s1
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = branchCounter + 103
        branchState = i1 % 128
        val i2 = i1 % 2
        // Standard 31-multiplier combination of both fields. The thickness hash goes through
        // Dp, so it stays in step with the thickness comparison in equals.
        val i3 = this.style.hashCode() * 31 + Dp.ProtoBufTypeBuilder(this.thickness)
        val i4 = branchState + 99
        branchCounter = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 8 / 0
        }
        return i3
    }

    fun style(): ja {
        val i = 2 % 2
        val i1 = branchCounter + 109
        branchState = i1 % 128
        val i2 = i1 % 2
        val style = this.style
        if (i2 != 0) {
            val i3 = 28 / 0
        }
        return style
    }

    fun thickness(): Float {
        val i = 2 % 2
        val i1 = branchCounter + 33
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return this.thickness
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i1 = branchState + 99
            branchCounter = i1 % 128
            return i1 % 2 != 0
        }
        // Null and objects of any other class fall through to false here.
        if (other !is SdmProfileMesgListener) {
            return false
        }
        // The styles are compared with ja's own equals, so that type decides what counts as the
        // same style.
        if (this.style != other.style) {
            val i1 = branchState + 99
            branchCounter = i1 % 128
            val i2 = i1 % 2
            return false
        }
        // Thickness is compared through Dp rather than with ==. Change this
        // together with hashCode.
        if (!Dp.BuiltInFictitiousFunctionClassFactory(this.thickness, other.thickness)) {
            val i1 = branchState
            val i2 = i1 + 35
            branchCounter = i2 % 128
            val i3 = i2 % 2
            val i4 = i1 + 53
            branchCounter = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 28 / 0
            }
            return false
        }
        return true
    }
}
