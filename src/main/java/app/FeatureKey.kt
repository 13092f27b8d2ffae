/*
 * Sealed key type whose string value Java callers read through valueOf.
 */
package app

@Suppress("INAPPLICABLE_JVM_NAME")
public sealed interface FeatureKey {
    @get:JvmName(name = "valueOf")
    public val value: String
}
