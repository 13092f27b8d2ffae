/*
 * Empty final class; despite its name it doesn't extend Throwable.
 */
package o;

public final class PriorityTaskManagerPriorityTooLowException {
}
