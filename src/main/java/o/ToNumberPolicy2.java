/*
 * Holds the single shared instance of this interface implementation; because the constructor is
 * private, no other instance can exist.
 */
package o;

final class ToNumberPolicy2 implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release setIconSize = new ToNumberPolicy2();

    private ToNumberPolicy2() {
    }
}
