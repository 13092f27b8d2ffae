/*
 * Holds the one shared instance of this interface implementation; the private constructor stops
 * any other instance from being made.
 */
package o;

final class ToNumberPolicy3 implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release ProtoBufTypeBuilder = new ToNumberPolicy3();

    private ToNumberPolicy3() {
    }
}
