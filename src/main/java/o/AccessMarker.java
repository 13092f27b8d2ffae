package o;

/**
 * The parameter type of the package's synthetic access constructors (JsonIgnoreType,
 * MaxTextSizeBuilder, OffsetMillisBuilder, MetadataEntrySet, ...); their callers pass null, so no
 * instance is ever made.
 */
final class AccessMarker {
    private AccessMarker() {
    }
}
