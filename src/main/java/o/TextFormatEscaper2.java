/*
 * Declares an empty final class that defines no members of its own.
 */
package o;

public final class TextFormatEscaper2 {
}
