/*
 * Holds one shared instance of the interface in INSTANCE, and its private constructor prevents any
 * other instance from being created.
 */
package o;

final class SingletonMarker implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new SingletonMarker();

    private SingletonMarker() {
    }
}
