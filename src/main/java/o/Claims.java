/*
 * Provides one shared instance of a memberless implementation through INSTANCE. The private
 * constructor stops any other code from making another instance.
 */
package o;

final class Claims implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new Claims();

    private Claims() {
    }
}
