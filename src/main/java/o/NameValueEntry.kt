/*
 * Holds a nullable name, value and extra string, with equality and hashing generated over all
 * three.
 */
package o

data class NameValueEntry(private val rawName: String?, private val rawValue: String?, val extra: String?) {

    val name
        get() = rawName
    val value
        get() = rawValue

    override fun toString(): String {
        return "publish(setIconSize=" + rawName + ", ProtoBufTypeBuilder=" + rawValue + ", accessgetALLcp=" + extra + ")"
    }
}
