package o

/**
 * Builds a component for [section] from [fields] and [values] and adds it to this container.
 */
fun DslContainer.configure(
        section: String,
        fields: List<FieldEntry> = emptyList(),
        values: List<ChannelValue> = emptyList(),
        config: (ComponentScope, ContentComposer, Int) -> Unit
) {
    val builder =
            ComponentFactory.Builder(
                    registry().lookup(ComponentFactory::class.java),
                    config
            )

    // The section is set before fields and channels, and the builder joins the container only
    // after all are applied.
    builder.section(section)
    fields.forEach { builder.field(it.key(), it.value()) }
    values.forEach { builder.channel(it) }
    add(builder)
}
