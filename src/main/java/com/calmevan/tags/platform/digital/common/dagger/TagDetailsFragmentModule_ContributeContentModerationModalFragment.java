/*
 * Declares a Subcomponent interface that is a ComponentInjector for
 * ContentModerationModalFragment, with a nested Builder that is its ComponentInjector.Factory. The
 * abstract bind takes that Builder and yields a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.moderation.ContentModerationModalFragment;

import shared.ComponentInjector;

public abstract class TagDetailsFragmentModule_ContributeContentModerationModalFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<ContentModerationModalFragment> {

        public interface Builder extends ComponentInjector.Factory<ContentModerationModalFragment> {
        }
    }
}
