/*
 * Holds a value of type T and one Evaluator that is reused for every computation. compute() loads
 * its seven arguments into that evaluator through set() and passes the result to evaluate(). Here
 * evaluate() ignores that argument and returns the stored value, and it is not final, so
 * subclasses can override it.
 */
package o;

public class TargetHolder<T> {
    private final Evaluator<T> evaluator;
    private AnimationListener<?, ?> listener;
    protected T value;

    public TargetHolder() {
        this.evaluator = new Evaluator<>();
        this.value = null;
    }

    public TargetHolder(T t) {
        this.evaluator = new Evaluator<>();
        this.value = null;
        this.value = t;
    }

    public T evaluate(Evaluator<T> arg) {
        return this.value;
    }

    public final T compute(float f, float f2, T t, T t2, float f3, float f4, float f5) {
        return evaluate(this.evaluator.set(f, f2, t, t2, f3, f4, f5));
    }

    public final void setListener(AnimationListener<?, ?> animationListener) {
        this.listener = animationListener;
    }
}
