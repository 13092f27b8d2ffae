/*
 * Nests a Subcomponent interface, a ComponentInjector of AddTagView, and a Builder that is its
 * ComponentInjector.Factory. The abstract bind accepts the Builder and yields a wildcard factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.tags.platform.digital.common.mytags.AddTagView;

import shared.ComponentInjector;

public abstract class TagsDigitalModule_ContributeAddTagView {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<AddTagView> {

        public interface Builder extends ComponentInjector.Factory<AddTagView> {
        }
    }
}
