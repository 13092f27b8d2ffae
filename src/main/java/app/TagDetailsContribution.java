/*
 * Provides a single shared implementation of the tag-details module interface, with no members of
 * its own.
 */
package app;

import o.TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release;

final class TagDetailsContribution implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new TagDetailsContribution();

    /**
     * The constructor is private, so other code reaches the object only through INSTANCE.
     */
    private TagDetailsContribution() {
    }
}
