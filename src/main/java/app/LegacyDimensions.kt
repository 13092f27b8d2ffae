/*
 * Holds fifty DimensionValue properties, fixed at construction, and gives the class value
 * semantics through hand-written toString, hashCode and equals. Because the class is not a data
 * class, these three methods are the only structural behaviour it has: there is no copy and there
 * are no componentN functions. hashCode and equals read the same fifty properties in the same
 * declaration order, so two instances that are equal always hash alike. Any property added or
 * removed must be handled in all three methods, or that agreement breaks.
 */
package app

/**
 * With no level given, the annotation defaults to WARNING, so existing callers still compile but
 * get a deprecation warning wherever they use this class.
 */
@Deprecated("RaltabexDimensions should not be used. All code should use Kinetic dimensions via `RaltabexTheme.dimen`. This will be deleted soon.")
class LegacyDimensions(
    val first: DimensionValue,
    val second: DimensionValue,
    val third: DimensionValue,
    val fourth: DimensionValue,
    val fifth: DimensionValue,
    val sixth: DimensionValue,
    val seventh: DimensionValue,
    val eighth: DimensionValue,
    val ninth: DimensionValue,
    val tenth: DimensionValue,
    val eleventh: DimensionValue,
    val twelfth: DimensionValue,
    val thirteenth: DimensionValue,
    val fourteenth: DimensionValue,
    val fifteenth: DimensionValue,
    val sixteenth: DimensionValue,
    val seventeenth: DimensionValue,
    val eighteenth: DimensionValue,
    val nineteenth: DimensionValue,
    val twentieth: DimensionValue,
    val twentyFirst: DimensionValue,
    val twentySecond: DimensionValue,
    val twentyThird: DimensionValue,
    val twentyFourth: DimensionValue,
    val twentyFifth: DimensionValue,
    val twentySixth: DimensionValue,
    val twentySeventh: DimensionValue,
    val twentyEighth: DimensionValue,
    val twentyNinth: DimensionValue,
    val thirtieth: DimensionValue,
    val thirtyFirst: DimensionValue,
    val thirtySecond: DimensionValue,
    val thirtyThird: DimensionValue,
    val thirtyFourth: DimensionValue,
    val thirtyFifth: DimensionValue,
    val thirtySixth: DimensionValue,
    val thirtySeventh: DimensionValue,
    val thirtyEighth: DimensionValue,
    val thirtyNinth: DimensionValue,
    val fortieth: DimensionValue,
    val fortyFirst: DimensionValue,
    val fortySecond: DimensionValue,
    val fortyThird: DimensionValue,
    val fortyFourth: DimensionValue,
    val fortyFifth: DimensionValue,
    val fortySixth: DimensionValue,
    val fortySeventh: DimensionValue,
    val fortyEighth: DimensionValue,
    val fortyNinth: DimensionValue,
    val fiftieth: DimensionValue
) {
    // Builds one string that lists all fifty properties in declaration order, each rendered
    // through the DimensionValue's own toString.
    override fun toString(): String {
        // The prefix and the labels are fixed text that does not match the class or property
        // names. Searching log output for a property name such as "third" will not find its value;
        // look for the label paired with it here instead.
        return "IMediaSessionDefault(BuiltInFictitiousFunctionClassFactory=$first, setIconSize=$second, readMillis=$third, CombinedFuture=$fourth, getDefaultLineOffsetTransition=$fifth, HttpsURLConnectionExtension1=$sixth, getSkipNextDrawableResId=$seventh, saveAuthenticationInDataMapdefault=$eighth, lambdaonSetVolumeTo0androidx-mediarouter-media-GlobalMediaRouterMediaSessionRecord1=$ninth, throwIndexOverflow=$tenth, accessgetALLcp=$eleventh, findIgnoreUnknownProperties=$twelfth, getCertificatePinner=$thirteenth, OverwritingInputMerger=$fourteenth, buildTransitiondefault=$fifteenth, accessconstructMessage=$sixteenth, getOperatorextension_style_release=$seventeenth, ClassifierNamePolicySHORT=$eighteenth, printStackTrace=$nineteenth, hasIncline=$twentieth, readMicros=$twentyFirst, hasFeature=$twentySecond, A=$twentyThird, setCollection=$twentyFourth, getCallingPid=$twentyFifth, localizeLabels=$twentySixth, CoroutineContextElementDefaultImpls=$twentySeventh, sum-GBYM_sE=$twentyEighth, newForSerialization=$twentyNinth, HttpsURLConnectionExtension2=$thirtieth, registerValidatorListener=$thirtyFirst, getNameOrBuilderList=$thirtySecond, R=$thirtyThird, getNativeMap=$thirtyFourth, getFavicon=$thirtyFifth, getFrontGearShiftCount=$thirtySixth, setResetBlock=$thirtySeventh, ProtoBufTypeBuilder=$thirtyEighth, getPurchaseDetailsMap=$thirtyNinth, ChannelKtcollect1=$fortieth, updateHead=$fortyFirst, registerStringToReplace=$fortySecond, ViewportPluginDefaultImpls=$fortyThird, scheduleImpl=$fortyFourth, LocationPuck3DCreator=$fortyFifth, SubSequence=$fortySixth, isLayoutRequested=$fortySeventh, clearIsEncore=$fortyEighth, InvitedUserStatusAccepted=$fortyNinth, getPreviousLine=$fiftieth)"
    }

    // Folds the fifty property hashes into one Int with the usual multiply-by-31 scheme, so each
    // property's position affects the result. If two properties swap values, the hash will usually
    // change.
    override fun hashCode(): Int {
        // Seeds the hash with the first property alone, so an instance whose only nonzero hash is
        // in first hashes to exactly that value.
        var result = first.hashCode()
        // Worked example: if first hashes to 1 and second hashes to 2, result becomes 1 * 31 + 2 =
        // 33. The next line then gives 33 * 31 plus the hash of third. Int overflow wraps around
        // silently on the JVM, which is expected here and does not throw.
        result = result * 31 + second.hashCode()
        result = result * 31 + third.hashCode()
        result = result * 31 + fourth.hashCode()
        result = result * 31 + fifth.hashCode()
        result = result * 31 + sixth.hashCode()
        result = result * 31 + seventh.hashCode()
        result = result * 31 + eighth.hashCode()
        result = result * 31 + ninth.hashCode()
        result = result * 31 + tenth.hashCode()
        result = result * 31 + eleventh.hashCode()
        result = result * 31 + twelfth.hashCode()
        result = result * 31 + thirteenth.hashCode()
        result = result * 31 + fourteenth.hashCode()
        result = result * 31 + fifteenth.hashCode()
        result = result * 31 + sixteenth.hashCode()
        result = result * 31 + seventeenth.hashCode()
        result = result * 31 + eighteenth.hashCode()
        result = result * 31 + nineteenth.hashCode()
        result = result * 31 + twentieth.hashCode()
        result = result * 31 + twentyFirst.hashCode()
        result = result * 31 + twentySecond.hashCode()
        result = result * 31 + twentyThird.hashCode()
        result = result * 31 + twentyFourth.hashCode()
        result = result * 31 + twentyFifth.hashCode()
        result = result * 31 + twentySixth.hashCode()
        result = result * 31 + twentySeventh.hashCode()
        result = result * 31 + twentyEighth.hashCode()
        result = result * 31 + twentyNinth.hashCode()
        result = result * 31 + thirtieth.hashCode()
        result = result * 31 + thirtyFirst.hashCode()
        result = result * 31 + thirtySecond.hashCode()
        result = result * 31 + thirtyThird.hashCode()
        result = result * 31 + thirtyFourth.hashCode()
        result = result * 31 + thirtyFifth.hashCode()
        result = result * 31 + thirtySixth.hashCode()
        result = result * 31 + thirtySeventh.hashCode()
        result = result * 31 + thirtyEighth.hashCode()
        result = result * 31 + thirtyNinth.hashCode()
        result = result * 31 + fortieth.hashCode()
        result = result * 31 + fortyFirst.hashCode()
        result = result * 31 + fortySecond.hashCode()
        result = result * 31 + fortyThird.hashCode()
        result = result * 31 + fortyFourth.hashCode()
        result = result * 31 + fortyFifth.hashCode()
        result = result * 31 + fortySixth.hashCode()
        result = result * 31 + fortySeventh.hashCode()
        result = result * 31 + fortyEighth.hashCode()
        result = result * 31 + fortyNinth.hashCode()
        result = result * 31 + fiftieth.hashCode()
        // The result is just the folded value with no final mixing, so it depends entirely on how
        // well DimensionValue spreads its own hashes.
        return result
    }

    // Compares two instances property by property, using each DimensionValue's equals, and stops
    // at the first mismatch.
    override fun equals(other: Any?): Boolean {
        // Returns true at once when both references point to the same object, skipping all fifty
        // comparisons.
        if (this === other) return true
        // A null argument or any other type returns false here. The class is final by Kotlin
        // default, so only LegacyDimensions instances pass, and the smart cast lets the following
        // lines read other's properties directly.
        if (other !is LegacyDimensions) return false
        // Every property is non-null, so != calls DimensionValue.equals with no null checks
        // needed. The checks follow the same order that hashCode uses.
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        if (fifth != other.fifth) return false
        if (sixth != other.sixth) return false
        if (seventh != other.seventh) return false
        if (eighth != other.eighth) return false
        if (ninth != other.ninth) return false
        if (tenth != other.tenth) return false
        if (eleventh != other.eleventh) return false
        if (twelfth != other.twelfth) return false
        if (thirteenth != other.thirteenth) return false
        if (fourteenth != other.fourteenth) return false
        if (fifteenth != other.fifteenth) return false
        if (sixteenth != other.sixteenth) return false
        if (seventeenth != other.seventeenth) return false
        if (eighteenth != other.eighteenth) return false
        if (nineteenth != other.nineteenth) return false
        if (twentieth != other.twentieth) return false
        if (twentyFirst != other.twentyFirst) return false
        if (twentySecond != other.twentySecond) return false
        if (twentyThird != other.twentyThird) return false
        if (twentyFourth != other.twentyFourth) return false
        if (twentyFifth != other.twentyFifth) return false
        if (twentySixth != other.twentySixth) return false
        if (twentySeventh != other.twentySeventh) return false
        if (twentyEighth != other.twentyEighth) return false
        if (twentyNinth != other.twentyNinth) return false
        if (thirtieth != other.thirtieth) return false
        if (thirtyFirst != other.thirtyFirst) return false
        if (thirtySecond != other.thirtySecond) return false
        if (thirtyThird != other.thirtyThird) return false
        if (thirtyFourth != other.thirtyFourth) return false
        if (thirtyFifth != other.thirtyFifth) return false
        if (thirtySixth != other.thirtySixth) return false
        if (thirtySeventh != other.thirtySeventh) return false
        if (thirtyEighth != other.thirtyEighth) return false
        if (thirtyNinth != other.thirtyNinth) return false
        if (fortieth != other.fortieth) return false
        if (fortyFirst != other.fortyFirst) return false
        if (fortySecond != other.fortySecond) return false
        if (fortyThird != other.fortyThird) return false
        if (fortyFourth != other.fortyFourth) return false
        if (fortyFifth != other.fortyFifth) return false
        if (fortySixth != other.fortySixth) return false
        if (fortySeventh != other.fortySeventh) return false
        if (fortyEighth != other.fortyEighth) return false
        if (fortyNinth != other.fortyNinth) return false
        if (fiftieth != other.fiftieth) return false
        // Reached only when all fifty properties match, which also guarantees that hashCode
        // returns the same value for both instances.
        return true
    }
}
