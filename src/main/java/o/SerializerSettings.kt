/*
 * Holds five serializer options as one value. Its equality, hash and text form are written by hand
 * over all five fields in declaration order.
 */
package o

data class SerializerSettings(

    val enabled: Boolean,
    val strict: Boolean,
    val multi: PropertySerializerMap.Multi,
    val rootValues: RootValues,
    val none: JsonSerializer.None,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerializerSettings) return false

        if (enabled != other.enabled) return false
        if (strict != other.strict) return false
        if (multi != other.multi) return false
        if (rootValues != other.rootValues) return false
        if (none != other.none) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0, and each step multiplies by 31. With enabled=true and
        // strict=false, result is 31 before multi's hash is added.
        var result = if (enabled) 1 else 0
        result = 31 * result + if (strict) 1 else 0
        result = 31 * result + multi.hashCode()
        result = 31 * result + rootValues.hashCode()
        result = 31 * result + none.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels differ from the property names; for example, enabled prints as valueOf.
        return "acceptJsonFormatVisitor(valueOf=$enabled, cancelAll=$strict, cancel=$multi, " +
            "INotificationSideChannel=$rootValues, values=$none)"
    }
}
