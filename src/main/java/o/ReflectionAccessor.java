/*
 * Singleton with a private constructor, so INSTANCE is the only object of this class.
 */
package o;

final class ReflectionAccessor implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new ReflectionAccessor();

    private ReflectionAccessor() {
    }
}
