/*
 * Pairs a Subcomponent interface, a ComponentInjector of EmptyMyTagsView, with a nested Builder
 * that is its factory. The abstract bind exposes that Builder as a wildcard
 * ComponentInjector.Factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.mytags.EmptyMyTagsView;

import shared.ComponentInjector;

public abstract class TagsDigitalModule_ContributeEmptyMyTagsView {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<EmptyMyTagsView> {

        public interface Builder extends ComponentInjector.Factory<EmptyMyTagsView> {
        }
    }
}
