/*
 * Unchecked exception, visible only within package o, carrying a message.
 */
package o;

final class InternalRuntimeException extends RuntimeException {
    InternalRuntimeException(String str) {
        super(str);
    }
}
