package app

/**
 * With no parent value, the child's list is used as it is. The parent's list is copied, never
 * modified.
 */
object DescriptionProperties {
    // Merging appends the child's descriptions to the parent's.
    val contentDescription: PropertyKey<List<String>> = PropertyKey("ContentDescription") { parentValue, childValue ->
        parentValue?.toMutableList()?.also { it.addAll(childValue) } ?: childValue
    }
}
