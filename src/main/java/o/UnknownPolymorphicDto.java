/*
 * Holds the one shared INSTANCE of a memberless class, and the private constructor stops other
 * code from making more.
 */
package o;

final class UnknownPolymorphicDto implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new UnknownPolymorphicDto();

    private UnknownPolymorphicDto() {
    }
}
