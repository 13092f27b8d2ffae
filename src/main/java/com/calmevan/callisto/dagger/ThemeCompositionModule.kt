package com.calmevan.callisto.dagger

import dagger.Binds
import dagger.Module
import o.LocalAssetFetchProducer
import o.LocalContentUriThumbnailFetchProducer

/**
 * The application's theme composition (common.ThemeComposition, which MainApplication injects and
 * hands out as HasThemeComposition): the injected LocalAssetFetchProducer (decompiled factory
 * o.JobState), which keeps every default of the interface.
 */
@Module
interface ThemeCompositionModule {
    @Binds
    fun bindThemeComposition(composition: LocalAssetFetchProducer): LocalContentUriThumbnailFetchProducer
}
