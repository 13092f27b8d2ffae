/*
 * Declares lookups keyed by getDx.cancelAll, together with start and end float values.
 */
package o;

public interface isInvalid extends isBound {
    findIndexOf getIndexFinder(final getDx.cancelAll key);

    float getEndValue();

    boolean matches(final getDx.cancelAll key);

    runIfNecessary getRunner();

    float getStartValue();
}
