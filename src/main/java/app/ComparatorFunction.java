/*
 * Adapts a handler into a function: the argument is cast to Throwable and passed to the handler's
 * valueOf.
 */
package app;

public final class ComparatorFunction implements ClassUtil {
    public final ErrorMapping.Handler parser;

    public ComparatorFunction(ErrorMapping.Handler parser) {
        this.parser = parser;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a Throwable makes this cast throw ClassCastException.
        return parser.valueOf((Throwable) obj);
    }
}
