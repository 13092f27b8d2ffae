/*
 * Immutable value holding a name, an optional Joda date and an enabled flag, printed with its own
 * field labels.
 */
package o

import org.joda.time.DateTime

public data class DescriptorsEnumDescriptor(
    public val name: String,
    public val date: DateTime?,
    public val enabled: Boolean
) {
    override fun toString(): String =
        "DescriptorsEnumDescriptor(findIgnoreUnknownProperties=" + name + ", ProtoBufTypeBuilder=" + date +
            ", setIconSize=" + enabled + ")"
}
