/*
 * Immutable pair of a path type and a remote url. equals compares both fields and hashCode
 * combines them as a times 31 plus b, so equal instances hash alike.
 */
package bo.app

/**
 * A remote url together with the type of its path.
 */
class i4(pathType: j4, remoteUrl: String) {

    private val a = pathType
    private val b = remoteUrl

    override fun toString() = "RemotePath(pathType=$a, remoteUrl=$b)"

    override fun hashCode() = a.hashCode() * 31 + b.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is i4) return false

        if (a != other.a) return false
        if (b != other.b) return false

        return true
    }

    fun b(): String = b

    fun a(): j4 = a
}
