/*
 * Pairs a string key with a propertyNameBySetMethodName target as a RawMessageInfo, with the
 * target exposed read-only.
 */
package o

data class PropertyArgument(val key: String, private val rawTarget: propertyNameBySetMethodName) : RawMessageInfo {

    val target: propertyNameBySetMethodName
        get() = rawTarget

    override fun toString(): String {
        return "putArgument(findIgnoreUnknownProperties=" + key + ", accessgetALLcp=" + rawTarget + ")"
    }
}
