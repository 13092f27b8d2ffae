/*
 * Declares a subcomponent interface and builder typed to ClassPreviewVideoFragment, plus an
 * abstract bindFactory method returning that builder as a wildcard-typed factory.
 */
package com.calmevan.previews.di;

import o.ClassPreviewVideoFragment;
import o.WebLoginMethodHandlerCompanion;

public abstract class ClassPreviewsBindingsModule_ContributeClassPreviewVideoFragment {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<ClassPreviewVideoFragment> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<ClassPreviewVideoFragment> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
