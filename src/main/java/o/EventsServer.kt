package o

/**
 * Creates a [NamedOptions] for [name] from the options set up by [configure].
 *
 * @param name The name stored with the options.
 * @param configure An initialization callback where additional properties can be set.
 */
fun namedOptions(
    name: String,
    configure: EventsServerOptions.() -> Unit,
): NamedOptions {
    // configure runs on a fresh options object, so build() sees every setting it made.
    val options = EventsServerOptions().apply(configure)
    return NamedOptions(name, options.build())
}
