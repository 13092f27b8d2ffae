package o;

/**
 * Marker type of AdConfig's package-private constructor: callers hand it null, and no member of it is read.
 */
final class AdConfigTag {
    private AdConfigTag() {
    }
}
