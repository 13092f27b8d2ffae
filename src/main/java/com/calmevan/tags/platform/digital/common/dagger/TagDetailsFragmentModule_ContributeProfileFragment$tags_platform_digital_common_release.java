/*
 * Pairs ProfileFragment with a nested Subcomponent and Builder that extend StringSerializer types,
 * plus one abstract method taking that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.profile.screen.ProfileFragment;

import o.StringSerializer;

public abstract class TagDetailsFragmentModule_ContributeProfileFragment$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<ProfileFragment> {

        public interface Builder extends StringSerializer.values<ProfileFragment> {
        }
    }

    /**
     * Only this Builder fits the parameter; the wildcard result hides which fragment it serves.
     */
    abstract StringSerializer.values<?> bindProfileFragment(Subcomponent.Builder builder);
}
