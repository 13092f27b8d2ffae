/*
 * Final class with no members; it only declares the type.
 */
package o;

public final class JsonArrays {
}
