/*
 * A builder over iconOptional that starts from its default instance. addAll() calls copyOnWrite()
 * before modifying the held instance, then returns the builder for chaining.
 */
package o;

public final class BeanProperty extends ArrayBuilders {
    private BeanProperty() {
        super(iconOptional.DEFAULT_INSTANCE);
    }

    public final BeanProperty addAll(java.lang.Iterable iterable) {
        copyOnWrite();
        iconOptional.access$5300((iconOptional) this.instance, iterable);
        return this;
    }

    /**
     * Package-private constructor whose parameter is unused; it delegates to the private one.
     */
    BeanProperty(HarvestableObject1 ignored) {
        this();
    }
}
