/*
 * Abstract base whose subclasses supply the error returned by getError; the protected no-argument
 * constructor does nothing.
 */
package o;

public abstract class StyleTransition {
    protected abstract Throwable getError();

    protected StyleTransition() {
    }
}
