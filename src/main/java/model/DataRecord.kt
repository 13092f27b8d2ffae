/*
 * Holds one immutable record: a long, a sequence id, a flag, an Int sum and many optional Double,
 * Float, Int and String values, with value-based equality, hashing and a text form. Most getters
 * return their field directly. getSumValue and six Double? getters go through the companion's
 * dispatch instead. Each of these passes the instance in a one-element array, together with an Int
 * pair and an identity hash; dispatch turns these into a selector, and the matching private reader
 * pulls the field back out. The identity hash comes from System.identityHashCode called by
 * reflection, which is why those getters declare the reflection exceptions.
 */
package model

import java.lang.reflect.InvocationTargetException
import java.util.Objects

/**
 * sequenceId, sumValue, eleventhDouble and twelfthDouble have no default, so they must always be
 * passed, the last two even when they are null. Defaulted parameters come before them, so callers
 * skip those defaults by using named arguments. Every other optional value defaults to null,
 * longValue to 0L and flag to false.
 */
class DataRecord(
    private val longValue: Long = 0L,
    private val sequenceId: Long,
    private val flag: Boolean = false,
    private val sumValue: Int,
    private val firstDouble: Double? = null,
    private val secondDouble: Double? = null,
    private val thirdDouble: Double? = null,
    private val fourthDouble: Double? = null,
    private val fifthDouble: Double? = null,
    private val sixthDouble: Double? = null,
    private val seventhDouble: Double? = null,
    private val eighthDouble: Double? = null,
    private val firstFloat: Float? = null,
    private val ninthDouble: Double? = null,
    private val tenthDouble: Double? = null,
    private val eleventhDouble: Double?,
    private val twelfthDouble: Double?,
    private val secondFloat: Float? = null,
    private val firstInt: Int? = null,
    private val secondInt: Int? = null,
    private val thirdInt: Int? = null,
    private val fourthInt: Int? = null,
    private val fifthInt: Int? = null,
    private val sixthInt: Int? = null,
    private val text: String? = null,
    private val seventhInt: Int? = null,
    private val thirteenthDouble: Double? = null,
    private val eighthInt: Int? = null,
    private val fourteenthDouble: Double? = null,
    private val fifteenthDouble: Double? = null,
    private val sixteenthDouble: Double? = null,
    private val seventeenthDouble: Double? = null,
    private val eighteenthDouble: Double? = null,
    private val nineteenthDouble: Double? = null,
    private val twentiethDouble: Double? = null,
    private val ninthInt: Int? = null,
    private val tenthInt: Int? = null
) {
    // Accessors that read their field through the dispatcher
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    // Passes 230437959 and -230437959, whose sum is 0, so dispatch takes its else branch and reads
    // sumValue. identityHash() is evaluated before the call even though the selector ignores it,
    // so a reflection failure there comes out of this getter.
    fun getSumValue(): Int = dispatch(arrayOf<Any?>(this), 230437959, -230437959, identityHash()) as Int

    // The pair -874879324 and 874879330 sums to 6, which is the readEighteenthDouble case. The
    // pair must select a reader of the same type, because the result is cast to Double? and an Int
    // from readSumValue would throw ClassCastException.
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    fun getEighteenthDouble(): Double? =
        dispatch(arrayOf<Any?>(this), -874879324, 874879330, identityHash()) as Double?

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    // -355081066 plus 355081068 is 2, which selects readSixteenthDouble.
    fun getSixteenthDouble(): Double? =
        dispatch(arrayOf<Any?>(this), -355081066, 355081068, identityHash()) as Double?

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    // -291996150 plus 291996153 is 3, which selects readNineteenthDouble.
    fun getNineteenthDouble(): Double? =
        dispatch(arrayOf<Any?>(this), -291996150, 291996153, identityHash()) as Double?

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    // -1597973984 plus 1597973988 is 4, which selects readThirteenthDouble.
    fun getThirteenthDouble(): Double? =
        dispatch(arrayOf<Any?>(this), -1597973984, 1597973988, identityHash()) as Double?

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    // 430124841 plus -430124836 is 5, which selects readTwelfthDouble.
    fun getTwelfthDouble(): Double? =
        dispatch(arrayOf<Any?>(this), 430124841, -430124836, identityHash()) as Double?

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    // 9201665 plus -9201664 is 1, which selects readSixthDouble.
    fun getSixthDouble(): Double? =
        dispatch(arrayOf<Any?>(this), 9201665, -9201664, identityHash()) as Double?

    private fun identityHash(): Int =
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, this) as Int

    // The getters from here on return their field directly, with no dispatch, no reflection and no
    // declared exceptions.
    fun getSequenceId(): Long = sequenceId
    fun getSeventeenthDouble(): Double? = seventeenthDouble
    fun getFlag(): Boolean = flag
    fun getText(): String? = text
    fun getFifthDouble(): Double? = fifthDouble
    fun getNinthInt(): Int? = ninthInt
    fun getTenthDouble(): Double? = tenthDouble
    fun getTwentiethDouble(): Double? = twentiethDouble
    fun getEighthInt(): Int? = eighthInt
    fun getEighthDouble(): Double? = eighthDouble
    fun getSeventhDouble(): Double? = seventhDouble
    fun getFourteenthDouble(): Double? = fourteenthDouble
    fun getLongValue(): Long = longValue
    fun getFifthInt(): Int? = fifthInt
    fun getFourthInt(): Int? = fourthInt
    fun getThirdInt(): Int? = thirdInt
    fun getSecondInt(): Int? = secondInt
    fun getFirstInt(): Int? = firstInt
    fun getSecondFloat(): Float? = secondFloat
    fun getSixthInt(): Int? = sixthInt
    fun getSecondDouble(): Double? = secondDouble
    fun getTenthInt(): Int? = tenthInt
    fun getThirdDouble(): Double? = thirdDouble
    fun getFirstDouble(): Double? = firstDouble
    fun getSeventhInt(): Int? = seventhInt
    fun getNinthDouble(): Double? = ninthDouble
    fun getFifteenthDouble(): Double? = fifteenthDouble
    fun getEleventhDouble(): Double? = eleventhDouble
    fun getFourthDouble(): Double? = fourthDouble
    fun getFirstFloat(): Float? = firstFloat

    // The labels in this output do not match the property names, so a value has to be identified
    // by its position, which follows constructor order; null fields print as null.
    override fun toString(): String = "parseResult(" +
            "isLayoutRequested=${longValue}, " +
            "getNameOrBuilderList=${sequenceId}, " +
            "newForSerialization=${flag}, " +
            "localizeLabels=${sumValue}, " +
            "buildTransitiondefault=${firstDouble}, " +
            "registerStringToReplace=${secondDouble}, " +
            "updateHead=${thirdDouble}, " +
            "accessgetALLcp=${fourthDouble}, " +
            "getDefaultLineOffsetTransition=${fifthDouble}, " +
            "getPurchaseDetailsMap=${sixthDouble}, " +
            "SubSequence=${seventhDouble}, " +
            "readMicros=${eighthDouble}, " +
            "setIconSize=${firstFloat}, " +
            "ChannelKtcollect1=${ninthDouble}, " +
            "hasFeature=${tenthDouble}, " +
            "ProtoBufTypeBuilder=${eleventhDouble}, " +
            "clearIsEncore=${twelfthDouble}, " +
            "accessconstructMessage=${secondFloat}, " +
            "printStackTrace=${firstInt}, " +
            "LocationPuck3DCreator=${secondInt}, " +
            "getOperatorextension_style_release=${thirdInt}, " +
            "readMillis=${fourthInt}, " +
            "ClassifierNamePolicySHORT=${fifthInt}, " +
            "scheduleImpl=${sixthInt}, " +
            "CoroutineContextElementDefaultImpls=${text}, " +
            "OverwritingInputMerger=${seventhInt}, " +
            "findIgnoreUnknownProperties=${thirteenthDouble}, " +
            "CombinedFuture=${eighthInt}, " +
            "hasIncline=${fourteenthDouble}, " +
            "BuiltInFictitiousFunctionClassFactory=${fifteenthDouble}, " +
            "A=${sixteenthDouble}, " +
            "HttpsURLConnectionExtension2=${seventeenthDouble}, " +
            "sum-GBYM_sE=${eighteenthDouble}, " +
            "getCertificatePinner=${nineteenthDouble}, " +
            "setCollection=${twentiethDouble}, " +
            "getCallingPid=${ninthInt}, " +
            "ViewportPluginDefaultImpls=${tenthInt}" +
            ")"

    // Folds every constructor property, in constructor order, as 31 * acc + hash, starting from 0;
    // a null contributes 0 through Kotlin's nullable hashCode. For example, with longValue 0L
    // (hash 0) and sequenceId 1L (hash 1), the accumulator is 0 after the first step and 31 * 0 +
    // 1 = 1 after the second. Boxed Double and Float hash by bit pattern, which matches the
    // Objects.equals comparison in equals.
    override fun hashCode(): Int = listOf(
        longValue,
        sequenceId,
        flag,
        sumValue,
        firstDouble,
        secondDouble,
        thirdDouble,
        fourthDouble,
        fifthDouble,
        sixthDouble,
        seventhDouble,
        eighthDouble,
        firstFloat,
        ninthDouble,
        tenthDouble,
        eleventhDouble,
        twelfthDouble,
        secondFloat,
        firstInt,
        secondInt,
        thirdInt,
        fourthInt,
        fifthInt,
        sixthInt,
        text,
        seventhInt,
        thirteenthDouble,
        eighthInt,
        fourteenthDouble,
        fifteenthDouble,
        sixteenthDouble,
        seventeenthDouble,
        eighteenthDouble,
        nineteenthDouble,
        twentiethDouble,
        ninthInt,
        tenthInt
    ).fold(0) { acc, value -> 31 * acc + value.hashCode() }

    // Floating values are compared boxed, so NaN equals NaN and 0.0 differs from -0.0
    override fun equals(other: Any?): Boolean {
        // The same reference skips the field-by-field comparison.
        if (this === other) return true
        // DataRecord is final, so this check admits only exact DataRecord instances.
        if (other !is DataRecord) return false
        // Compares every property that hashCode folds, so equal records always get equal hashes.
        // Int? and String? use ==, which is a null-safe equals: two nulls match, and null never
        // matches a value.
        return longValue == other.longValue
                && sequenceId == other.sequenceId
                && flag == other.flag
                && sumValue == other.sumValue
                && Objects.equals(firstDouble, other.firstDouble)
                && Objects.equals(secondDouble, other.secondDouble)
                && Objects.equals(thirdDouble, other.thirdDouble)
                && Objects.equals(fourthDouble, other.fourthDouble)
                && Objects.equals(fifthDouble, other.fifthDouble)
                && Objects.equals(sixthDouble, other.sixthDouble)
                && Objects.equals(seventhDouble, other.seventhDouble)
                && Objects.equals(eighthDouble, other.eighthDouble)
                && Objects.equals(firstFloat, other.firstFloat)
                && Objects.equals(ninthDouble, other.ninthDouble)
                && Objects.equals(tenthDouble, other.tenthDouble)
                && Objects.equals(eleventhDouble, other.eleventhDouble)
                && Objects.equals(twelfthDouble, other.twelfthDouble)
                && Objects.equals(secondFloat, other.secondFloat)
                && firstInt == other.firstInt
                && secondInt == other.secondInt
                && thirdInt == other.thirdInt
                && fourthInt == other.fourthInt
                && fifthInt == other.fifthInt
                && sixthInt == other.sixthInt
                && text == other.text
                && seventhInt == other.seventhInt
                && Objects.equals(thirteenthDouble, other.thirteenthDouble)
                && eighthInt == other.eighthInt
                && Objects.equals(fourteenthDouble, other.fourteenthDouble)
                && Objects.equals(fifteenthDouble, other.fifteenthDouble)
                && Objects.equals(sixteenthDouble, other.sixteenthDouble)
                && Objects.equals(seventeenthDouble, other.seventeenthDouble)
                && Objects.equals(eighteenthDouble, other.eighteenthDouble)
                && Objects.equals(nineteenthDouble, other.nineteenthDouble)
                && Objects.equals(twentiethDouble, other.twentiethDouble)
                && ninthInt == other.ninthInt
                && tenthInt == other.tenthInt
    }

    // Holds the dispatcher and its readers; because they sit inside the class, they can read the
    // private constructor properties of any instance handed to them.
    companion object {

        // The selector expression works out to x + y; z does not change it.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // These complements feed the selector expression below. All the arithmetic there wraps
            // in 32-bit Int, and the reduction to the pair's sum holds under that wrapping.
            val notY = y.inv()
            val notX = x.inv()
            val notZ = z.inv()
            // For getSixthDouble's pair, 9201665 and -9201664, the expression yields 1; for
            // getNineteenthDouble's pair, -291996150 and 291996153, it yields 3.
            return when (x * 495 + y * -493 + (x or notY) * -988 + (y or notX or notZ) * 494 +
                    ((x or y).inv() or ((notZ or y).inv() or (notY or notX).inv())) * 494) {
                // Only the selectors 1 to 6 are matched, and each maps to exactly one Double?
                // reader.
                1 -> readSixthDouble(args)
                2 -> readSixteenthDouble(args)
                3 -> readNineteenthDouble(args)
                4 -> readThirteenthDouble(args)
                5 -> readTwelfthDouble(args)
                6 -> readEighteenthDouble(args)
                else -> readSumValue(args)
            }
        }

        /**
         * Reached for selector 0 and for any other value outside 1 to 6, so any pair that misses
         * the six cases reads sumValue.
         */
        private fun readSumValue(args: Array<Any?>): Any? {
            val self = args[0] as DataRecord
            return self.sumValue
        }

        /**
         * Every reader expects the record at args[0]: an empty array throws
         * ArrayIndexOutOfBoundsException, and an element of another type throws
         * ClassCastException.
         */
        private fun readSixthDouble(args: Array<Any?>): Any? {
            val self = args[0] as DataRecord
            return self.sixthDouble
        }

        private fun readSixteenthDouble(args: Array<Any?>): Any? {
            val self = args[0] as DataRecord
            return self.sixteenthDouble
        }

        private fun readNineteenthDouble(args: Array<Any?>): Any? {
            val self = args[0] as DataRecord
            return self.nineteenthDouble
        }

        private fun readThirteenthDouble(args: Array<Any?>): Any? {
            val self = args[0] as DataRecord
            return self.thirteenthDouble
        }

        private fun readTwelfthDouble(args: Array<Any?>): Any? {
            val self = args[0] as DataRecord
            return self.twelfthDouble
        }

        /**
         * Returns the boxed Double? as Any?, which getEighteenthDouble casts back; a null field
         * comes through as null.
         */
        private fun readEighteenthDouble(args: Array<Any?>): Any? {
            val self = args[0] as DataRecord
            return self.eighteenthDouble
        }
    }
}
