/*
 * Declares an unchecked exception type with no added fields or constructors.
 */
package o;

final class InternalException extends RuntimeException {
}
