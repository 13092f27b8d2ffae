/*
 * Pairs EditProfileFragment with a nested Subcomponent and Builder that extend StringSerializer
 * types, plus one abstract method taking that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.profile.digital.edit.EditProfileFragment;

import o.StringSerializer;

public abstract class TagDetailsFragmentModule_ContributeEditProfileFragment$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<EditProfileFragment> {

        public interface Builder extends StringSerializer.values<EditProfileFragment> {
        }
    }

    /**
     * Accepts only this Builder but declares a wildcard result, hiding the fragment type from
     * callers.
     */
    abstract StringSerializer.values<?> bindEditProfileFragment(Subcomponent.Builder builder);
}
