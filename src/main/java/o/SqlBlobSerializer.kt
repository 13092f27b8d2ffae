/*
 * Contract for objects exposing an integer id and a string value, with version defaulting to 1.
 */
package o

public interface SqlBlobSerializer {
    public val id: Int

    public val value: String

    public fun version(): Int = 1
}
