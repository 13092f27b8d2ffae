package o

/**
 * An image address split into its host and path, as [FinishCallback] hands it on; [toString]
 * gives the full https address.
 */
data class ImageUrl(val host: String, val path: String) {
    override fun toString(): String = "https://" + host.trimEnd('/') + "/" + path.trimStart('/')
}
