package app;

/**
 * The parameter type of the package's synthetic access constructors (DataSourceBuilder,
 * DefaultCallback, ListMerger, ...); their callers pass null, so no instance is ever made.
 */
final class AccessMarker {
    private AccessMarker() {
    }
}
