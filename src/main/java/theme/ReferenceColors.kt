/*
 * Holds thirty-three Long color values in a deprecated class and gives them value semantics.
 * equals compares the fields in pairs through ColorSupport.areEqual, hashCode folds
 * ColorSupport.hash of each field with a factor of 31, and toString joins ColorSupport.describe
 * output behind fixed labels. Five fields are private and are read through get methods. color27 is
 * read by way of a companion dispatcher that getColor27 reaches with a reflective identityHashCode
 * call. Most methods shift the companion's evenCounter and oddCounter, which all instances share.
 * While those parities hold, each parity test sends control to the ordinary result.
 */
package theme

import java.lang.reflect.InvocationTargetException

@Deprecated(message = "RaltabexReferenceColors should not be used. All code should use functional color tokens via `RaltabexTheme.colors`. This will be deleted soon.")
public class ReferenceColors(
    public val color1: Long,
    private val purchaseDetails: Long,
    public val color3: Long,
    public val color4: Long,
    public val color5: Long,
    public val color6: Long,
    public val color7: Long,
    private val color8: Long,
    private val color9: Long,
    public val color10: Long,
    public val color11: Long,
    public val color12: Long,
    public val color13: Long,
    public val color14: Long,
    public val color15: Long,
    public val color16: Long,
    public val color17: Long,
    private val color18: Long,
    public val color19: Long,
    public val color20: Long,
    public val color21: Long,
    public val color22: Long,
    public val color23: Long,
    public val color24: Long,
    public val color25: Long,
    public val color26: Long,
    private val color27: Long,
    public val color28: Long,
    public val color29: Long,
    public val color30: Long,
    public val color31: Long,
    public val color32: Long,
    public val color33: Long
) {
    /**
     * Returns true for the same reference and false for any argument that is not a
     * ReferenceColors, null included. Otherwise it compares all 33 fields in declaration order and
     * returns false at the first pair ColorSupport.areEqual rejects, so later fields are not
     * examined.
     */
    public override fun equals(other: Any?): Boolean {
        val guard = 2 % 2
        // oddCounter is odd, so step is even: from the initial 1, step is 18 and evenCounter
        // becomes 18.
        val step = oddCounter + 17
        evenCounter = step % 128
        val parity = step % 2
        if (this === other) return true
        if (other !is ReferenceColors) return false
        if (!ColorSupport.areEqual(color1, other.color1)) return false
        if (!ColorSupport.areEqual(purchaseDetails, other.purchaseDetails)) return false
        if (!ColorSupport.areEqual(color3, other.color3)) return false
        if (!ColorSupport.areEqual(color4, other.color4)) return false
        if (!ColorSupport.areEqual(color5, other.color5)) {
            // evenCounter is even here, so failStep is odd and oddCounter stays odd; from 18,
            // failStep is 81.
            val failStep = evenCounter + 63
            oddCounter = failStep % 128
            val failParity = failStep % 2
            return false
        }
        if (!ColorSupport.areEqual(color6, other.color6)) return false
        if (!ColorSupport.areEqual(color7, other.color7)) return false
        if (!ColorSupport.areEqual(color8, other.color8)) return false
        if (!ColorSupport.areEqual(color9, other.color9)) {
            val failStep = evenCounter + 13
            oddCounter = failStep % 128
            val failParity = failStep % 2
            return false
        }
        if (!ColorSupport.areEqual(color10, other.color10)) return false
        if (!ColorSupport.areEqual(color11, other.color11)) return false
        if (!ColorSupport.areEqual(color12, other.color12)) {
            val failStep = evenCounter + 47
            oddCounter = failStep % 128
            // failStep is evenCounter plus 47, which is odd while evenCounter is even, so the
            // throw is skipped and false is returned.
            if (failStep % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (!ColorSupport.areEqual(color13, other.color13)) return false
        if (!ColorSupport.areEqual(color14, other.color14)) return false
        if (!ColorSupport.areEqual(color15, other.color15)) return false
        if (!ColorSupport.areEqual(color16, other.color16)) return false
        if (!ColorSupport.areEqual(color17, other.color17)) {
            // From here the mismatch branches set evenCounter from oddCounter plus an odd
            // constant, which gives an even value; 1 plus 37 gives 38.
            val failStep = oddCounter + 37
            evenCounter = failStep % 128
            val failParity = failStep % 2
            return false
        }
        if (!ColorSupport.areEqual(color18, other.color18)) return false
        if (!ColorSupport.areEqual(color19, other.color19)) return false
        if (!ColorSupport.areEqual(color20, other.color20)) return false
        if (!ColorSupport.areEqual(color21, other.color21)) return false
        if (!ColorSupport.areEqual(color22, other.color22)) return false
        if (!ColorSupport.areEqual(color23, other.color23)) {
            val failStep = oddCounter + 9
            evenCounter = failStep % 128
            val failParity = failStep % 2
            return false
        }
        if (!ColorSupport.areEqual(color24, other.color24)) return false
        if (!ColorSupport.areEqual(color25, other.color25)) return false
        if (!ColorSupport.areEqual(color26, other.color26)) {
            val failStep = oddCounter + 37
            evenCounter = failStep % 128
            // oddCounter plus 37 is even, so this returns false like the other mismatches; an odd
            // oddCounter is what keeps the result false rather than true.
            return failStep % 2 != 0
        }
        if (!ColorSupport.areEqual(color27, other.color27)) {
            val failStep = evenCounter + 95
            oddCounter = failStep % 128
            // evenCounter plus 95 is odd, so the test yields false; with evenCounter at 18,
            // failStep is 113.
            return failStep % 2 == 0
        }
        if (!ColorSupport.areEqual(color28, other.color28)) {
            val failStep = oddCounter + 33
            evenCounter = failStep % 128
            val failParity = failStep % 2
            return false
        }
        if (!ColorSupport.areEqual(color29, other.color29)) return false
        if (!ColorSupport.areEqual(color30, other.color30)) return false
        if (!ColorSupport.areEqual(color31, other.color31)) {
            val failStep = evenCounter + 83
            oddCounter = failStep % 128
            // As with color27, an even evenCounter makes failStep odd, so the returned value is
            // false.
            return failStep % 2 == 0
        }
        if (!ColorSupport.areEqual(color32, other.color32)) return false
        if (!ColorSupport.areEqual(color33, other.color33)) return false
        // Reached only when all 33 pairs matched.
        return true
    }

    /**
     * Starts from the hash of color1. For each later field, in the same order equals uses, it
     * multiplies the running value by 31 and adds that field's hash. Int arithmetic wraps silently
     * on overflow.
     */
    public override fun hashCode(): Int {
        val guard = 2 % 2
        // evenCounter plus 117 is odd, so oddCounter is set odd; from 0 that gives 117.
        val step = evenCounter + 117
        oddCounter = step % 128
        val parity = step % 2
        var result = ColorSupport.hash(color1)
        result = 31 * result + ColorSupport.hash(purchaseDetails)
        result = 31 * result + ColorSupport.hash(color3)
        result = 31 * result + ColorSupport.hash(color4)
        result = 31 * result + ColorSupport.hash(color5)
        result = 31 * result + ColorSupport.hash(color6)
        result = 31 * result + ColorSupport.hash(color7)
        result = 31 * result + ColorSupport.hash(color8)
        result = 31 * result + ColorSupport.hash(color9)
        result = 31 * result + ColorSupport.hash(color10)
        result = 31 * result + ColorSupport.hash(color11)
        result = 31 * result + ColorSupport.hash(color12)
        result = 31 * result + ColorSupport.hash(color13)
        result = 31 * result + ColorSupport.hash(color14)
        result = 31 * result + ColorSupport.hash(color15)
        result = 31 * result + ColorSupport.hash(color16)
        result = 31 * result + ColorSupport.hash(color17)
        result = 31 * result + ColorSupport.hash(color18)
        result = 31 * result + ColorSupport.hash(color19)
        result = 31 * result + ColorSupport.hash(color20)
        result = 31 * result + ColorSupport.hash(color21)
        result = 31 * result + ColorSupport.hash(color22)
        result = 31 * result + ColorSupport.hash(color23)
        result = 31 * result + ColorSupport.hash(color24)
        result = 31 * result + ColorSupport.hash(color25)
        result = 31 * result + ColorSupport.hash(color26)
        result = 31 * result + ColorSupport.hash(color27)
        result = 31 * result + ColorSupport.hash(color28)
        result = 31 * result + ColorSupport.hash(color29)
        result = 31 * result + ColorSupport.hash(color30)
        result = 31 * result + ColorSupport.hash(color31)
        result = 31 * result + ColorSupport.hash(color32)
        result = 31 * result + ColorSupport.hash(color33)
        // oddCounter is odd here, so nextStep is even and the throw is skipped; with oddCounter at
        // 117, nextStep is 166 and evenCounter becomes 38.
        val nextStep = oddCounter + 49
        evenCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Describes every field with ColorSupport.describe and joins label and text pairs in
     * declaration order. The first label carries the opening parenthesis and the closing one is
     * appended last, so each label is tied to its field only by position.
     */
    public override fun toString(): String {
        val guard = 2 % 2
        val color1Label = "access4500(ChannelKtcollect1="
        val color1Text = ColorSupport.describe(color1)
        val purchaseDetailsLabel = ", getPurchaseDetailsMap="
        val purchaseDetailsText = ColorSupport.describe(purchaseDetails)
        val color3Label = ", OverwritingInputMerger="
        val color3Text = ColorSupport.describe(color3)
        val color4Label = ", buildTransitiondefault="
        val color4Text = ColorSupport.describe(color4)
        val color5Label = ", getCertificatePinner="
        val color5Text = ColorSupport.describe(color5)
        val color6Label = ", LocationPuck3DCreator="
        val color6Text = ColorSupport.describe(color6)
        val color7Label = ", readMillis="
        val color7Text = ColorSupport.describe(color7)
        val color8Label = ", isLayoutRequested="
        val color8Text = ColorSupport.describe(color8)
        val color9Label = ", readMicros="
        val color9Text = ColorSupport.describe(color9)
        val color10Label = ", SubSequence="
        val color10Text = ColorSupport.describe(color10)
        val color11Label = ", hasIncline="
        val color11Text = ColorSupport.describe(color11)
        val color12Label = ", CombinedFuture="
        val color12Text = ColorSupport.describe(color12)
        val color13Label = ", setCollection="
        val color13Text = ColorSupport.describe(color13)
        val color14Label = ", hasFeature="
        val color14Text = ColorSupport.describe(color14)
        val color15Label = ", clearIsEncore="
        val color15Text = ColorSupport.describe(color15)
        val color16Label = ", getCallingPid="
        val color16Text = ColorSupport.describe(color16)
        val color17Label = ", newForSerialization="
        val color17Text = ColorSupport.describe(color17)
        val color18Label = ", sum-GBYM_sE="
        val color18Text = ColorSupport.describe(color18)
        val color19Label = ", getDefaultLineOffsetTransition="
        val color19Text = ColorSupport.describe(color19)
        val color20Label = ", registerStringToReplace="
        val color20Text = ColorSupport.describe(color20)
        val color21Label = ", scheduleImpl="
        val color21Text = ColorSupport.describe(color21)
        val color22Label = ", ViewportPluginDefaultImpls="
        val color22Text = ColorSupport.describe(color22)
        val color23Label = ", updateHead="
        val color23Text = ColorSupport.describe(color23)
        val color24Label = ", accessconstructMessage="
        val color24Text = ColorSupport.describe(color24)
        val color25Label = ", getOperatorextension_style_release="
        val color25Text = ColorSupport.describe(color25)
        val color26Label = ", ClassifierNamePolicySHORT="
        val color26Text = ColorSupport.describe(color26)
        val color27Label = ", BuiltInFictitiousFunctionClassFactory="
        val color27Text = ColorSupport.describe(color27)
        val color28Label = ", accessgetALLcp="
        val color28Text = ColorSupport.describe(color28)
        val color29Label = ", setIconSize="
        val color29Text = ColorSupport.describe(color29)
        val color30Label = ", ProtoBufTypeBuilder="
        val color30Text = ColorSupport.describe(color30)
        val color31Label = ", findIgnoreUnknownProperties="
        val color31Text = ColorSupport.describe(color31)
        val color32Label = ", A="
        val color32Text = ColorSupport.describe(color32)
        val color33Label = ", printStackTrace="
        val color33Text = ColorSupport.describe(color33)
        val text = color1Label + color1Text + purchaseDetailsLabel + purchaseDetailsText + color3Label + color3Text + color4Label + color4Text + color5Label + color5Text + color6Label + color6Text + color7Label + color7Text + color8Label + color8Text + color9Label + color9Text + color10Label + color10Text + color11Label + color11Text + color12Label + color12Text + color13Label + color13Text + color14Label + color14Text + color15Label + color15Text + color16Label + color16Text + color17Label + color17Text + color18Label + color18Text + color19Label + color19Text + color20Label + color20Text + color21Label + color21Text + color22Label + color22Text + color23Label + color23Text + color24Label + color24Text + color25Label + color25Text + color26Label + color26Text + color27Label + color27Text + color28Label + color28Text + color29Label + color29Text + color30Label + color30Text + color31Label + color31Text + color32Label + color32Text + color33Label + color33Text + ")"
        // evenCounter is even, so step is odd and the division by zero inside the branch is not
        // reached; from 0, step is 33.
        val step = evenCounter + 33
        oddCounter = step % 128
        if (step % 2 == 0) {
            val trap = 52 / 0
        }
        return text
    }

    /**
     * Returns the private color18 after two counter updates. oddCounter is read back into current,
     * so the second step starts from the value just stored.
     */
    public fun getColor18(): Long {
        val guard = 2 % 2
        // evenCounter plus 85 is odd; from 0, step and oddCounter are both 85.
        val step = evenCounter + 85
        oddCounter = step % 128
        val current = oddCounter
        val parity = step % 2
        val value = color18
        // current is odd, so nextStep is even and evenCounter stays even; 85 plus 15 gives 100,
        // which skips the division by zero.
        val nextStep = current + 15
        evenCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 83 / 0
        }
        return value
    }

    /**
     * Exposes the private color9. oddCounter plus 45 is even, so evenCounter stays even and the
     * throw is skipped; for example, 1 plus 45 gives 46.
     */
    public fun getColor9(): Long {
        val guard = 2 % 2
        val step = oddCounter + 45
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return color9
    }

    /**
     * Exposes the private color8. evenCounter plus 55 is odd, so oddCounter stays odd and no
     * exception is thrown; from 0 the step is 55.
     */
    public fun getColor8(): Long {
        val guard = 2 % 2
        val step = evenCounter + 55
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return color8
    }

    /**
     * Exposes the private purchaseDetails value. evenCounter plus 51 is odd, so the throw branch
     * would need an odd evenCounter.
     */
    public fun getPurchaseDetails(): Long {
        val guard = 2 % 2
        val step = evenCounter + 51
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return purchaseDetails
    }

    // Reads color27 through the static dispatcher, passing the identity hash as its last argument.
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    public fun getColor27(): Long {
        // Class.forName and getMethod look up System.identityHashCode by reflection, which is why
        // the reflection exceptions are declared. The dispatcher returns a boxed Any, which is
        // cast back to Long.
        return dispatchColor27(
            arrayOf<Any?>(this), -6098776, 6098776,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        ) as Long
    }

    /**
     * Holds the counters that every instance reads and writes, along with the path that reads
     * color27.
     */
    companion object {
        // Branch counters: evenCounter always stays even and oddCounter odd, so the throwing branches are never taken.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        @JvmStatic
        public fun dispatchColor27(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any {
            // Passes args on to fetchColor27 and returns its boxed Long result.
            return fetchColor27(args)
        }

        private fun fetchColor27(args: Array<Any?>): Any {
            // args[0] is expected to be a ReferenceColors. Any other element makes the cast throw
            // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
            val colors = args[0] as ReferenceColors
            val guard = 2 % 2
            var counter = oddCounter
            // counter holds an odd oddCounter, so step is even and the else branch reads color27
            // without the division by zero; from 1, step is 44.
            val step = counter + 43
            evenCounter = step % 128
            val value: Long
            if (step % 2 != 0) {
                value = colors.color27
                val trap = 29 / 0
            } else {
                value = colors.color27
            }
            // Adding 71 to the odd counter gives an even value, which is stored in evenCounter, so
            // the throw is skipped; 1 plus 71 gives 72.
            counter += 71
            evenCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    }
}
