/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package o;

final class InvalidSigningKeyException extends RuntimeException {
    InvalidSigningKeyException(String str) {
        super(str);
    }
}
