/*
 * Pairs EditProfileUnitFragment with a nested Subcomponent and Builder extending StringSerializer
 * types, plus one abstract method that takes that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.profile.digital.edit.EditProfileUnitFragment;

import o.StringSerializer;

public abstract class TagDetailsFragmentModule_ContributeEditProfileUnitFragment$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<EditProfileUnitFragment> {

        public interface Builder extends StringSerializer.values<EditProfileUnitFragment> {
        }
    }

    /**
     * The parameter is narrowed to this Builder, while the wildcard return type drops the fragment
     * type argument.
     */
    abstract StringSerializer.values<?> bindEditProfileUnitFragment(Subcomponent.Builder builder);
}
