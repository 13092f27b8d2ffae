/*
 * Holds the single shared implementation of the interface in INSTANCE; the private constructor
 * stops any other instance being made.
 */
package o;

final class setTermsOfServiceClickListener implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new setTermsOfServiceClickListener();

    private setTermsOfServiceClickListener() {
    }
}
