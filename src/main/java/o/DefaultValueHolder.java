/*
 * Shared ValueHolder singleton exposed as INSTANCE; the private constructor blocks others.
 */
package o;

final class DefaultValueHolder implements ValueHolder {
    static final ValueHolder INSTANCE = new DefaultValueHolder();

    private DefaultValueHolder() {
    }
}
