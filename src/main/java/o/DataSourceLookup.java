package o;

/**
 * Both methods are keyed by class. lookup returns that class's LazyDataSource.
 */
interface DataSourceLookup {
    boolean isRegistered(Class<?> cls);

    LazyDataSource lookup(Class<?> cls);
}
