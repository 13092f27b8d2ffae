/*
 * Holds a map of values under an optional key, exposed through Keyed.
 */
package o

public class DescriptorsFileDescriptorInternalDescriptorAssigner(
    private val key: String?,
    public val values: Map<String, Any>
) : Keyed {
    override fun key(): String? = key
}
