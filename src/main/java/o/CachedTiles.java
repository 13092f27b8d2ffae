/*
 * Holds a static error object and exposes the tags module held by HipStabilityExerciseName.
 */
package o;

public final class CachedTiles {
    private static final Base64Annotations ERROR = new UnsupportedOperationException();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release tags() {
        return HipStabilityExerciseName.tagsModule;
    }
}
