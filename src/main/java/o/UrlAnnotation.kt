/*
 * Value wrapper for one URL string. Equality, hashing and toString all depend only on that string.
 */
package o

public class UrlAnnotation(val url: String) {

    override fun toString(): String {
        return "UrlAnnotation(url=" + this.url + ')'
    }

    override fun hashCode(): Int {
        return this.url.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlAnnotation) return false
        if (this.url != other.url) return false

        return true
    }
}
