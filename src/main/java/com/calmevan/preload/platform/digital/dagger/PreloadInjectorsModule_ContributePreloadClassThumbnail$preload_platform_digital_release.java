/*
 * Declares a subcomponent interface typed to PreloadedClassThumbnail with a nested builder, and an
 * abstract bindFactory method that takes that builder and returns it under a wildcard-typed
 * factory interface.
 */
package com.calmevan.preload.platform.digital.dagger;

import com.calmevan.preload.platform.digital.preloadedclasslist.PreloadedClassThumbnail;

import o.WebLoginMethodHandlerCompanion;

public abstract class PreloadInjectorsModule_ContributePreloadClassThumbnail$preload_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<PreloadedClassThumbnail> {

        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<PreloadedClassThumbnail> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
