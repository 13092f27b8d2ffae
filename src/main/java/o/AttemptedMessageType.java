/*
 * Declares a public interface, AttemptedMessageType, that has no methods.
 */
package o;

public interface AttemptedMessageType {
}
