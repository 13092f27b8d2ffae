/*
 * Dagger module wiring for the class details screen: it registers dagger.android injectors for the
 * preload modals and the featured music views, binds ClassDetailsFragment as ClassDetailsHost, and
 * supplies paired view model factories and two view models. Each view model provider builds an
 * isV1Bike on the fragment with its own factory and returns a checkOffset that wraps a lambda
 * asking that isV1Bike for the view model. The factory takes an instance from the Dagger Provider,
 * hands it arguments built from the fragment's bundle, then initializes it. The bundle is read
 * when the provider method runs, so the fragment must already carry arguments.
 */
package com.calmevan.classdetails.digital.dagger

import android.os.Bundle
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.featuredmusic.FeaturedMusic
import com.calmevan.classdetails.digital.featuredmusic.Playlist
import com.calmevan.classdetails.digital.featuredmusic.PlaylistEpoxyController
import com.calmevan.classdetails.digital.featuredmusic.PlaylistFooter
import com.calmevan.classdetails.digital.featuredmusic.PlaylistItem
import com.calmevan.classdetails.digital.featuredmusic.TopArtists
import com.calmevan.classdetails.digital.preload.modals.PreloadModalFragment
import com.calmevan.classdetails.digital.tv.PlaylistScreen
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import com.raltabex.dto.music.PlaylistSong
import common.AchievementViewModelFactory
import common.ArgumentsReceiver
import common.ClassDetailsHost
import common.ClassDetailsSectionArguments
import common.ClassDetailsSectionViewModel
import common.ClassDetailsViewModel
import common.FeaturedSubscriptionDetailsViewModelFactory
import common.FeaturedSubscriptionFactory
import common.FeaturedSubscriptionViewModelFactory
import common.Initializable
import common.MilestonesAndAchievementsFactory
import common.MilestonesViewModelFactory
import common.ViewModelFactoryCreator
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.PostprocessorProducerRepeatedPostprocessorConsumer
import o.checkOffset
import o.isV1Bike

@Module
abstract class ClassDetailsFragmentModule {
    @ContributesAndroidInjector
    abstract fun preloadModalFragment(): PreloadModalFragment

    @ContributesAndroidInjector
    abstract fun deletePreloadModalFragment(): DeletePreloadModalFragment

    @ContributesAndroidInjector
    abstract fun playlist(): Playlist

    @ContributesAndroidInjector
    abstract fun topArtists(): TopArtists

    @ContributesAndroidInjector
    abstract fun playlistScreen(): PlaylistScreen

    @ContributesAndroidInjector
    abstract fun featuredMusic(): FeaturedMusic

    @ContributesAndroidInjector
    abstract fun playlistItem(): PlaylistItem

    @ContributesAndroidInjector
    abstract fun playlistFooter(): PlaylistFooter

    /**
     * Anything in this graph that requests ClassDetailsHost receives the ClassDetailsFragment
     * itself, with no wrapper.
     */
    @Binds
    abstract fun bindClassDetailsHost(fragment: ClassDetailsFragment): ClassDetailsHost

    companion object {

        @Provides
        fun provideFeaturedSubscriptionFactory(
            creator: ViewModelFactoryCreator,
            viewModelFactory: Lazy<FeaturedSubscriptionViewModelFactory>,
            featuredSubscriptionDetailsViewModelFactory: Lazy<FeaturedSubscriptionDetailsViewModelFactory>
        ): FeaturedSubscriptionFactory {
            // Both factories arrive as Lazy, so neither is built here; creator decides when to get
            // them, and the details factory goes in as secondFactory.
            return creator.create(viewModelFactory, secondFactory = featuredSubscriptionDetailsViewModelFactory)
        }

        @Provides
        fun provideMilestonesAndAchievementsFactory(
            creator: ViewModelFactoryCreator,
            milestonesViewModelFactory: Lazy<MilestonesViewModelFactory>,
            achievementViewModelFactory: Lazy<AchievementViewModelFactory>
        ): MilestonesAndAchievementsFactory {
            return creator.create(milestonesViewModelFactory, secondFactory = achievementViewModelFactory)
        }

        @Provides
        fun provideClassDetailsViewModel(
            fragment: ClassDetailsFragment,
            viewModel: Provider<ClassDetailsViewModel>
        ): checkOffset<ClassDetailsViewModel> {
            // requireArguments runs now, at provision time, so a fragment without arguments throws
            // IllegalStateException during injection, before any view model is requested.
            val viewModelProvider = isV1Bike(fragment, ClassDetailsViewModelProviderFactory(viewModel, fragment.requireArguments()))
            // No view model is requested here; accessgetALLcp runs only when checkOffset invokes
            // the lambda.
            return checkOffset { viewModelProvider.accessgetALLcp(ClassDetailsViewModel::class.java) }
        }

        /** Supplies the injected view model and hands it the fragment arguments. */
        class ClassDetailsViewModelProviderFactory(
            private val viewModel: Provider<ClassDetailsViewModel>,
            private val bundle: Bundle
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // modelClass must be ClassDetailsViewModel or a subclass of it; asking with
                // ClassDetailsSectionViewModel::class.java fails check with an
                // IllegalStateException carrying this message.
                check(ClassDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${ClassDetailsViewModel::class}"
                }
                // Arguments are read before initialize, so initialization can rely on them; a view
                // model implementing neither interface is returned untouched because of the safe
                // casts, and the unchecked cast to T rests on the guard above.
                return viewModel.get().also {
                    (it as? ArgumentsReceiver)
                        ?.readArguments(bundle)
                    (it as? Initializable)
                        ?.initialize()
                } as T
            }
        }

        @Provides
        fun provideClassDetailsSectionViewModel(
            fragment: ClassDetailsFragment,
            viewModel: Provider<ClassDetailsSectionViewModel>
        ): checkOffset<ClassDetailsSectionViewModel> {
            // The section view model does not get the fragment's raw bundle: it first goes through
            // ClassDetailsSectionArguments.fromClassDetailsArguments, and the factory receives
            // that converted bundle.
            val viewModelProvider = isV1Bike(
                fragment,
                ClassDetailsSectionViewModelProviderFactory(
                    viewModel,
                    ClassDetailsSectionArguments.fromClassDetailsArguments(fragment.requireArguments())
                )
            )
            return checkOffset { viewModelProvider.accessgetALLcp(ClassDetailsSectionViewModel::class.java) }
        }

        /** Supplies the injected view model and hands it the converted fragment arguments. */
        class ClassDetailsSectionViewModelProviderFactory(
            private val viewModel: Provider<ClassDetailsSectionViewModel>,
            private val bundle: Bundle
        ) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                // Same guard as the other factory: only ClassDetailsSectionViewModel or a subclass
                // passes, anything else throws IllegalStateException.
                check(ClassDetailsSectionViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${ClassDetailsSectionViewModel::class}"
                }
                // Same order as the other factory: readArguments with the converted bundle, then
                // initialize, each skipped when the instance lacks that interface.
                return viewModel.get().also {
                    (it as? ArgumentsReceiver)
                        ?.readArguments(bundle)
                    (it as? Initializable)
                        ?.initialize()
                } as T
            }
        }

        /**
         * Code here that injects a FragmentManager gets the class details fragment's child
         * manager, not an activity-level one.
         */
        @Provides
        fun provideChildFragmentManager(fragment: ClassDetailsFragment) = fragment.childFragmentManager

        /**
         * The controller itself is returned as the consumer, so whoever injects a
         * PostprocessorProducerRepeatedPostprocessorConsumer of List<PlaylistSong> receives the
         * same PlaylistEpoxyController object that Dagger supplies.
         */
        @Provides
        fun provideConsumer(fragment: PlaylistEpoxyController): PostprocessorProducerRepeatedPostprocessorConsumer<List<PlaylistSong>> = fragment
    }
}
