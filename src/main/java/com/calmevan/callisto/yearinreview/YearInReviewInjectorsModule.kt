package com.calmevan.callisto.yearinreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import shared.YearInReviewViewModel

/** The year-in-review modal's injector, with the factory of its view model (its viewModelFactory). */
@Module
abstract class YearInReviewInjectorsModule {
    @ContributesAndroidInjector(modules = [YearInReviewFragmentModule::class])
    internal abstract fun yearInReviewFragment(): YearInReviewFragment
}

@Module
class YearInReviewFragmentModule {
    @Provides
    fun provideViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            check(modelClass.isAssignableFrom(YearInReviewViewModel::class.java)) { "Unknown model class $modelClass" }
            return YearInReviewViewModel() as T
        }
    }
}
