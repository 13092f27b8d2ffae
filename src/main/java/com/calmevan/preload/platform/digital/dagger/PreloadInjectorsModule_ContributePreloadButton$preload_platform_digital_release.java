/*
 * Declares a subcomponent interface and nested builder typed to PreloadButton, plus an abstract
 * bindFactory method that exposes that builder as a factory of wildcard type.
 */
package com.calmevan.preload.platform.digital.dagger;

import com.calmevan.preload.platform.digital.PreloadButton;

import o.WebLoginMethodHandlerCompanion;

public abstract class PreloadInjectorsModule_ContributePreloadButton$preload_platform_digital_release {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<PreloadButton> {

        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<PreloadButton> {
        }
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindFactory(Subcomponent.Builder builder);
}
