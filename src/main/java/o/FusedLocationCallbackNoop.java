/*
 * Empty class whose only role is to be an ApiOption value.
 */
package o;

public final class FusedLocationCallbackNoop implements ApiOption {
}
