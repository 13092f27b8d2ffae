package com.calmevan.featured.digital.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.featured.digital.FeaturedFragmentTv
import common.ViewModelSupplier
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import shared.FeaturedViewModel

/** The TV featured screen's view model, kept in the fragment's store (FeaturedFragmentModule is another version's). */
@Module
object FeaturedFragmentTvModule {
    @Provides
    fun provideViewModel(
        fragment: FeaturedFragmentTv,
        provider: Provider<FeaturedViewModel>,
    ): ViewModelSupplier<FeaturedViewModel> = ViewModelSupplier {
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        })[FeaturedViewModel::class.java]
    }
}
