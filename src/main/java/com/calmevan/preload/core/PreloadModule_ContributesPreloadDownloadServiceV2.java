/*
 * Declares a subcomponent interface and builder typed to PreloadDownloadServiceV2, plus an
 * abstract bindFactory method that returns that builder under a wildcard factory type.
 */
package com.calmevan.preload.core;

import o.WebLoginMethodHandlerCompanion;

public abstract class PreloadModule_ContributesPreloadDownloadServiceV2 {

    public interface Subcomponent extends WebLoginMethodHandlerCompanion<PreloadDownloadServiceV2> {
        interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<PreloadDownloadServiceV2> {}
    }

    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?>
    bindFactory(Subcomponent.Builder builder);
}
