package o

/**
 * Identifies a deferred fragment by its path and optional label.
 *
 * @property [path] The path of the deferred fragment.
 * @property [label] The label of the deferred fragment, if any.
 */
public data class DeferredFragmentIdentifier public constructor(
    public val path: List<Any>,
    public val label: String?,
) {
    /**
     * Same shape as the generated data-class string; a missing label prints as "null".
     */
    override fun toString(): String =
        "DeferredFragmentIdentifier(path=$path, label=$label)"

}
