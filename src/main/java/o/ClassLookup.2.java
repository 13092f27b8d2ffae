package o;

/**
 * Both methods are keyed by class. lookup returns that class's LazyDataSource.
 */
interface ClassLookup {
    boolean isRegistered(Class<?> cls);

    LazyDataSource lookup(Class<?> cls);
}
