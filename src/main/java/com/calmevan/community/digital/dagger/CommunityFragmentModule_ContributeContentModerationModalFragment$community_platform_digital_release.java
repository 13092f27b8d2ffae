/*
 * Ties ContentModerationModalFragment to a Subcomponent type parameterized on it and a nested
 * Builder, both built on WebLoginMethodHandlerCompanion.
 */
package com.calmevan.community.digital.dagger;

import com.calmevan.moderation.ContentModerationModalFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class CommunityFragmentModule_ContributeContentModerationModalFragment$community_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ContentModerationModalFragment> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ContentModerationModalFragment> {
        }
    }

    /**
     * Takes the fragment-specific Builder and declares the wildcard accessgetALLcp<?> as its
     * result, so one type can stand for builders of any fragment.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
