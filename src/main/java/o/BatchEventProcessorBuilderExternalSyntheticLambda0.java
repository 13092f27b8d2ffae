/*
 * Holds one static method that accepts a boolean and does nothing with it, so calls to it have no
 * effect.
 */
package o;

public final class BatchEventProcessorBuilderExternalSyntheticLambda0 {
    public static final void consume(boolean value) {
    }
}
