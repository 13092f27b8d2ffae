/*
 * A contract for any type that exposes a read-only text string.
 */
package o

public interface IAntServiceGenericAidl {
    val text: String
}
