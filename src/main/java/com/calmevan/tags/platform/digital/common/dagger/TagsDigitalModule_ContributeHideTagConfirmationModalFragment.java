/*
 * Declares a Subcomponent interface that is a ComponentInjector for
 * HideTagConfirmationModalFragment, with a nested Builder that is its ComponentInjector.Factory.
 * The abstract bind accepts that Builder and returns it typed as a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalFragment;

import shared.ComponentInjector;

public abstract class TagsDigitalModule_ContributeHideTagConfirmationModalFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<HideTagConfirmationModalFragment> {

        public interface Builder extends ComponentInjector.Factory<HideTagConfirmationModalFragment> {
        }
    }
}
