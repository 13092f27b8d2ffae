/*
 * Declares the final class StringFormats, which has no members.
 */
package app;

public final class StringFormats {
}
