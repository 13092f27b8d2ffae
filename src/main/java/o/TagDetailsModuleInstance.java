/*
 * Holds the single INSTANCE of a stateless implementation of the tag-details module interface. The
 * private constructor keeps any other instance from being created.
 */
package o;

final class TagDetailsModuleInstance implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new TagDetailsModuleInstance();

    private TagDetailsModuleInstance() {
    }
}
