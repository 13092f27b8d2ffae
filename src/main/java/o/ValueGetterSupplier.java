package o;

/**
 * Redeclares obtain() from ValueGetter and adds nothing else.
 */
public interface ValueGetterSupplier<T> extends ValueGetter<T> {
    @Override // o.ValueGetter
    T obtain();
}
