/*
 * Immutable record of five strings, an enabled flag and an ArtifactKind.
 */
package o

data class ArtifactId(
    val key: String,
    val name: String,
    val title: String,
    val summary: String,
    @JvmField val value: String,
    val enabled: Boolean,
    val kind: ArtifactKind
) {
    /**
     * Keys differ from property names, so value prints as notify.
     */
    override fun toString(): String {
        return "getArtifactId(values=$key, INotificationSideChannel\$Default=$name, cancel=$title, " +
            "cancelAll=$summary, notify=$value, valueOf=$enabled, INotificationSideChannel=$kind)"
    }
}
