/*
 * Holds a feature check, by default one created for location, and its result, by default unknown.
 */
package o

data class FeatureCheckState(
    val check: FeatureCheck = FeatureChecks.create(Feature.LOCATION),
    val count: CheckResult = CheckResult.UNKNOWN
) {
    override fun toString(): String =
        "setTextTransform(findIgnoreUnknownProperties=" + check + ", BuiltInFictitiousFunctionClassFactory=" + count + ")"
}
