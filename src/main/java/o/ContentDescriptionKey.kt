package o

/** Key for a list of content descriptions, merged by appending. */
object ContentDescriptionKey {
    /**
     * Merge keeps order: existing descriptions first, then the new ones.
     */
    val contentDescription: SemaphoreKey<List<String>> = SemaphoreKey("ContentDescription", { old, new ->
        // Appends the new descriptions to a copy of the existing ones, or takes the new ones as they are
        old?.toMutableList()?.apply { addAll(new) } ?: new
    })
}
