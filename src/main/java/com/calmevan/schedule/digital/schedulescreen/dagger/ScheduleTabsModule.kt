package com.calmevan.schedule.digital.schedulescreen.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import app.FragmentRouter
import app.ScheduleNavigator
import app.ScheduleTabsViewModel
import app.ViewModelSource
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * The schedule screen's tab view model (app.ScheduleTabsFragment's), kept by the screen; each setup hands it
 * the schedule navigator of the screen's activity, which its trailing tab opens the schedule through.
 */
@Module
object ScheduleTabsModule {
    @Provides
    fun fragmentRouter(activity: FragmentActivity): FragmentRouter = FragmentRouter(activity)

    @Provides
    fun viewModelSource(
        fragment: ScheduleFragment,
        viewModel: Provider<ScheduleTabsViewModel>,
        navigator: Provider<ScheduleNavigator>,
    ): ViewModelSource<ScheduleTabsViewModel> =
        object : ViewModelSource<ScheduleTabsViewModel> {
            override fun get(): ScheduleTabsViewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
            })[ScheduleTabsViewModel::class.java].also { it.navigator = navigator.get() }
        }
}
