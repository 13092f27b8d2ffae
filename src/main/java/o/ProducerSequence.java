/*
 * Lets any producer sequence be used as a SettingsComputation, and wraps it only when it is not
 * one already.
 */
package o;

public abstract class ProducerSequence<T> extends SequenceBase<T> implements ProducerSource<T> {
    public final ProducerSequence<T> toSettingsComputation() {
        return this instanceof SettingsComputation ? this : new SettingsComputation<>(this);
    }
}
