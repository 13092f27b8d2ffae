/*
 * Declares an empty final class with no members; it only provides a type.
 */
package o;

public final class Chronology {}
