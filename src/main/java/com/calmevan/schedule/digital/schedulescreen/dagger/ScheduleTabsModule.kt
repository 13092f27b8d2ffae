package com.calmevan.schedule.digital.schedulescreen.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ScheduleTabsViewModel
import app.ViewModelSource
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/** The schedule screen's tab view model (app.ScheduleTabsFragment's), kept by the screen. */
@Module
object ScheduleTabsModule {
    @Provides
    fun viewModelSource(fragment: ScheduleFragment, viewModel: Provider<ScheduleTabsViewModel>): ViewModelSource<ScheduleTabsViewModel> =
        object : ViewModelSource<ScheduleTabsViewModel> {
            override fun get(): ScheduleTabsViewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
            })[ScheduleTabsViewModel::class.java]
        }
}
