/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package app;

public final class ContextHelper {

    public static final ContextHelper INSTANCE = new ContextHelper();

    private ContextHelper() {
    }
}
