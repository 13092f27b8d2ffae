/*
 * Declares a Subcomponent interface that injects CreateTagView, with a nested Builder factory of
 * the same type. The abstract bind takes that Builder and returns a wildcard
 * ComponentInjector.Factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.createtag.CreateTagView;

import shared.ComponentInjector;

public abstract class TagsDigitalModule_ContributeCreateTagView {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<CreateTagView> {

        public interface Builder extends ComponentInjector.Factory<CreateTagView> {
        }
    }
}
