/*
 * Builds and configures a ClipDataBuilder in one call.
 */
package o

/**
 * Creates a [ClipDataBuilder] object with the given [isConcealed] flag and initializes it by calling
 * the [builderAction] function.
 *
 * @param isConcealed Flag passed to the new [ClipDataBuilder].
 * @param builderAction A lambda function to initialize the [ClipDataBuilder] object.
 * @return The initialized [ClipDataBuilder] object.
 */
fun createClipData(
    isConcealed: Boolean = false,
    builderAction: ClipDataBuilder.() -> Unit,
): ClipDataBuilder {
    // apply runs builderAction with the new builder as its receiver, then returns that same
    // builder.
    return ClipDataBuilder(isConcealed).apply(builderAction)
}
