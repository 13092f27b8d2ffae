/*
 * Two-string callback that looks up an object from the held generator and passes it with the first
 * string to _readAndBindStringKeyMap; the second string goes unused.
 */
package o

internal class UTF8JsonGenerator4(
    private val ProtoBufTypeBuilder: UTF8JsonGenerator
) : (String, String) -> Unit {

    override fun invoke(obj: String, obj2: String) {
        findIgnoreUnknownProperties(obj, obj2)
    }

    fun findIgnoreUnknownProperties(str: String, str2: String) {
        val map = UTF8JsonGenerator.ProtoBufTypeBuilder(ProtoBufTypeBuilder)
        // The last argument is the looked-up object's identity hash, so it differs from one
        // instance to another.
        _readAndBindStringKeyMap.findIgnoreUnknownProperties(
            arrayOf<Any?>(map, str), -626518995, 626518996, System.identityHashCode(map)
        )
    }
}
