package app

fun longValue(value: Long): ValueMessages.Value =
    ValueMessages.Value.newBuilder().setLong(value).build()

fun doubleValue(value: Double): ValueMessages.Value =
    ValueMessages.Value.newBuilder().setDouble(value).build()

fun stringValue(value: String): ValueMessages.Value =
    ValueMessages.Value.newBuilder().setString(value).build()

fun textValue(text: String): ValueMessages.Value =
    ValueMessages.Value.newBuilder().setText(text).build()

fun booleanValue(flag: Boolean): ValueMessages.Value =
    ValueMessages.Value.newBuilder().setBoolean(flag).build()

// Wraps the text stored for id; null when the map has no entry for it
fun textValue(
    id: Int,
    colors: Map<Int, String?>,
): ValueMessages.Value? {
    // Gives null both when id is absent and when its stored text is null.
    colors[id]?.let { return textValue(it) }
    return null
}
