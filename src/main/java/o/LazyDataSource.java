package o;

/**
 * A data source that DataSourceLookup hands out per class. RequestState (kept out) also reads its
 * source rectangle and grade, whose types stand nowhere.
 */
interface LazyDataSource {
    boolean isEnabled();
}
