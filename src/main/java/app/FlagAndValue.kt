/*
 * Pairs a Boolean flag with a Long value; toString prints fixed labels.
 */
package app

data class FlagAndValue(val flag: Boolean = false, val value: Long = 0L) {
    override fun toString(): String =
        "StableIdStorageNoStableIdStorage1(findIgnoreUnknownProperties=$flag, BuiltInFictitiousFunctionClassFactory=$value)"
}
