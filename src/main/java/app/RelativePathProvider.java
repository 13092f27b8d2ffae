/*
 * Holds a single instance of the interface
 * TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release.
 * The private constructor leaves INSTANCE as the only object of this class.
 */
package app;

import o.TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release;

final class RelativePathProvider implements TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release {
    static final TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release INSTANCE = new RelativePathProvider();

    private RelativePathProvider() {
    }
}
