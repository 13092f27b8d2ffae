/*
 * Offers one shared instance of the long-named interface; the private constructor blocks
 * construction outside this class.
 */
package o;

final class ReplayExpiration implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new ReplayExpiration();

    private ReplayExpiration() {
    }
}
