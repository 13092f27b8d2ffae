/*
 * Creates one static getBASE64annotations as a setSelectedDateVerticalBar when the class loads;
 * getPlatformExt returns the shared getFieldsMap.instance.
 */
package o;

public final class KotshiUpdatePaceLevelPutBodyJsonAdapter {
    private static final getBASE64annotations annotations = new setSelectedDateVerticalBar();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getPlatformExt() {
        return getFieldsMap.instance;
    }
}
