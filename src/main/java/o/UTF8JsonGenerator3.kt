/*
 * Two-string callback that passes only its first string to the object
 * UTF8JsonGenerator.ProtoBufTypeBuilder returns for the held generator.
 */
package o

internal class UTF8JsonGenerator3(
    private val ProtoBufTypeBuilder: UTF8JsonGenerator
) : (String, String) -> Unit {

    override fun invoke(obj: String, obj2: String) {
        findIgnoreUnknownProperties(obj, obj2)
    }

    fun findIgnoreUnknownProperties(str: String, str2: String) {
        UTF8JsonGenerator.ProtoBufTypeBuilder(ProtoBufTypeBuilder).findIgnoreUnknownProperties(str)
    }
}
