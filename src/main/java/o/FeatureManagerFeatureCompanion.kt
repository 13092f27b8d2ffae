/*
 * Holds four strings as a data class, and toString prints each one under a fixed label that
 * differs from its property name.
 */
package o

data class FeatureManagerFeatureCompanion(val key: String, val name: String, val label: String, val value: String) {
    override fun toString(): String =
        "FeatureManagerFeatureCompanion(findIgnoreUnknownProperties=" + key +
            ", BuiltInFictitiousFunctionClassFactory=" + name +
            ", ProtoBufTypeBuilder=" + label +
            ", accessgetALLcp=" + value + ")"
}
