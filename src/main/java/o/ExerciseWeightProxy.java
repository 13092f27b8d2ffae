/*
 * Adapts an ActionTarget to SimpleAction: perform hands the stored delegate to
 * ActionTarget.handle.
 */
package o;

public final class ExerciseWeightProxy implements SimpleAction {
    public final ActionTarget delegate;

    @Override
    public final void perform() {
        ActionTarget.handle(this.delegate);
    }

    public ExerciseWeightProxy(ActionTarget delegate) {
        this.delegate = delegate;
    }
}
