/*
 * Dagger module that supplies PagesCache as a DefaultPagesCache. It builds the cache's database
 * with PagesDatabaseFactory from the injected Context and hands the other dependencies straight
 * through.
 */
package com.calmevan.pages.di

import android.content.Context
import com.calmevan.network.http.serialization.JsonHelper
import javax.inject.Named as BindingName
import common.DefaultPagesCache
import common.Diagnostics
import common.FilesHelper
import common.PagesCache
import common.PagesDatabaseFactory
import common.ToggleChecker
import common.UniversalTimeProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
public class PagesCacheModule {

    /**
     * No scope annotation is present, so each request builds a new cache and database. FilesHelper
     * stays Lazy until the cache first asks for it.
     */
    @Provides
    public fun providePagesCache(
        @BindingName("NAME_JSON_HELPER")
        jsonHelper: JsonHelper,
        filesHelper: Lazy<FilesHelper>,
        context: Context,
        universalTimeProvider: UniversalTimeProvider,
        toggleChecker: ToggleChecker,
        diagnostics: Diagnostics,
    ): PagesCache =
        DefaultPagesCache(
            PagesDatabaseFactory.create(context),
            jsonHelper,
            filesHelper,
            context,
            universalTimeProvider,
            toggleChecker,
            diagnostics,
        )
}
