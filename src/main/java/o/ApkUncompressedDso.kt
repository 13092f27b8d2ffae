/*
 * Wraps one path string as a value whose equality and hash code depend only on that path.
 */
package o

public class ApkUncompressedDso(
    public val path: String
) {
    override fun toString(): String = "isApkUncompressedDso(ProtoBufTypeBuilder=$path)"

    override fun hashCode(): Int = path.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApkUncompressedDso) return false
        return path == other.path
    }
}
