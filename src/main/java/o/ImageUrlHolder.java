/*
 * Holds a static placeholder instance and returns the module object stored in the static
 * defaultModule field of KotshiNewRaltabexUserJsonAdapter.
 */
package o;

public final class ImageUrlHolder {
    private static final Placeholder PLACEHOLDER = new SearchTagsFragment();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getDefaultFragment() {
        return KotshiNewRaltabexUserJsonAdapter.defaultModule;
    }
}
