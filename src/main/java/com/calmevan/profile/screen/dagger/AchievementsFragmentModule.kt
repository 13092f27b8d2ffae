/*
 * Supplies the achievements screen's view model lazily and exposes its two epoxy controllers as
 * data consumers. provideLazy builds a ViewModelResolver tied to the fragment. Its factory takes a
 * view model from the injected Provider, restores its state with null and initializes it before
 * returning it. The returned LazyProvider only asks the resolver when get is called. The two
 * consumer functions return their controllers unchanged, typed as the consumer interfaces.
 */
package com.calmevan.profile.screen.dagger

import com.calmevan.profile.screen.achievements.AchievementsListEpoxyController
import com.calmevan.profile.screen.achievements.AchievementsListFragment
import com.calmevan.profile.screen.achievements.category.AchievementCategoryView
import com.calmevan.profile.screen.achievements.category.AchievementsCategoryEpoxyController
import com.calmevan.profile.screen.achievements.cell.AchievementCellView
import com.raltabex.dto.AchievementCategory
import com.raltabex.dto.AchievementWithCount

import javax.inject.Provider

import shared.AchievementsViewModel
import androidx.lifecycle.ViewModel as BaseViewModel
import shared.CreationParams
import shared.DataConsumer
import shared.FactoryDefaults
import common.Initializable
import common.LazyProvider
import o.Outcome
import shared.StateRestorable
import common.ViewModelResolver

internal abstract class AchievementsFragmentModule {

    abstract fun categoryView(): AchievementCategoryView

    abstract fun cellView(): AchievementCellView

    companion object {
        fun provideLazy(
            fragment: AchievementsListFragment,
            provider: Provider<AchievementsViewModel>
        ): LazyProvider<AchievementsViewModel> {
            val viewModelResolver = ViewModelResolver(
                fragment,
                object : ViewModelResolver.Factory {
                    // Only hands out the injected view model, after restoring state and initializing it.
                    override fun <T : BaseViewModel> create(
                        modelClass: Class<T>
                    ): T {
                        // Accepts modelClass only if it is AchievementsViewModel or a subtype of
                        // it. For any other class, for example an unrelated ViewModel subclass,
                        // check throws IllegalStateException with this message.
                        check(AchievementsViewModel::class.java.isAssignableFrom(modelClass)) {
                            "Cannot process request for $modelClass, this factory only supports ${AchievementsViewModel::class}"
                        }
                        // restoreState runs before initialize and receives null as the saved
                        // state; each step is skipped if the instance does not implement that
                        // interface.
                        val viewModel: BaseViewModel = provider.get()
                        (viewModel as? StateRestorable)?.restoreState(null)
                        (viewModel as? Initializable)?.initialize()
                        @Suppress("UNCHECKED_CAST")
                        return viewModel as T
                    }

                    override
                    fun create(
                        clazz: Class<*>,
                        params: CreationParams
                    ): BaseViewModel {
                        // Creation with CreationParams is passed to FactoryDefaults along with
                        // this factory, so it can reach the class-based create above.
                        return FactoryDefaults.create(this, clazz, params)
                    }
                })

            // Nothing is resolved when provideLazy returns; every get call asks the resolver for
            // AchievementsViewModel at that moment.
            return object : LazyProvider<AchievementsViewModel> {
                override fun get(): AchievementsViewModel =
                    viewModelResolver.get(AchievementsViewModel::class.java)
            }
        }

        /**
         * Each controller already implements the needed DataConsumer type, so the same instance is
         * returned with no adapter.
         */
        fun categoryConsumer(controller: AchievementsCategoryEpoxyController):
            DataConsumer<List<AchievementWithCount>> {
            return controller
        }

        fun listConsumer(controller: AchievementsListEpoxyController):
            DataConsumer<Outcome<List<AchievementCategory>, Throwable>> {
            return controller
        }
    }
}
