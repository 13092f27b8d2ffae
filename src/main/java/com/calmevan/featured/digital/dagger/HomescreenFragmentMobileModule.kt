package com.calmevan.featured.digital.dagger

import app.FragmentRouter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.HomescreenViewModel
import com.calmevan.featured.digital.HomescreenFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.ThrottlingProducer

/**
 * The phone home screen's view model, kept in the fragment's store (HomescreenModule is another version's),
 * and the router that puts the screens it opens on its activity (the schedule screen, through app.ScheduleNavigator).
 */
@Module
object HomescreenFragmentMobileModule {
    @Provides
    fun provideFragmentRouter(fragment: HomescreenFragment): FragmentRouter = FragmentRouter(fragment.requireActivity())

    @Provides
    fun provideViewModel(
        fragment: HomescreenFragment,
        provider: Provider<HomescreenViewModel>,
    ): ThrottlingProducer<HomescreenViewModel> = ThrottlingProducer {
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        })[HomescreenViewModel::class.java]
    }
}
