/*
 * Five-field value holder whose toString prints each field under a label different from its
 * property name; label is exposed as a plain Java field.
 */
package o

data class HotStartTime(
    val key: String,
    val start: Int,
    val end: Int,
    @JvmField val label: String,
    val tag: String
) {
    override fun toString(): String =
        "getHotStartTime(accessgetALLcp=" + key + ", BuiltInFictitiousFunctionClassFactory=" + start +
            ", ProtoBufTypeBuilder=" + end + ", findIgnoreUnknownProperties=" + label +
            ", setIconSize=" + tag + ")"
}
