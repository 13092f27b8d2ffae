/*
 * Stateless implementation of the tag-details interface; the private constructor makes INSTANCE
 * the only object this class ever has.
 */
package o;

final class PersonalRecordSentinel
    implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE =
        new PersonalRecordSentinel();

    private PersonalRecordSentinel() {
    }
}
