/*
 * Wires the circuits workout screen. It lets six heart-rate and countdown views be injected
 * through dagger.android, and it supplies the workout fragment's view model, fraction and
 * iterator. The view model is kept in the fragment's ViewModelStore; its factory takes an instance
 * from the Dagger Provider, passes it the fragment arguments and then calls onCreate, in that
 * order. The ViewModelProvider calls the factory only when the store has no
 * CircuitsWorkoutViewModel yet, so that setup runs once per store, and each later LazyProvider.get
 * returns the stored instance. The fraction and iterator are built anew from their sources each
 * time they are provided.
 */
package com.calmevan.inclass.core.dagger

import com.calmevan.inclass.circuits.heartrate.HrmDisconnectedCollapsedView
import com.calmevan.inclass.circuits.heartrate.HrmDisconnectedExpandedView
import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment
import com.calmevan.inclass.common.countdown.CountDownAnimationView
import com.calmevan.inclass.common.heartrate.HeartRateAndStriveScoreView
import com.calmevan.inclass.common.heartrate.HeartRateView
import com.calmevan.inclass.common.heartrate.NoHeartRateZoneView
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import shared.CircuitsWorkoutFraction
import shared.CircuitsWorkoutFractionImpl
import shared.CircuitsWorkoutFractionSource
import shared.CircuitsWorkoutIterator
import shared.CircuitsWorkoutIteratorSource
import shared.CircuitsWorkoutViewModel
import shared.FragScopeViewModel
import common.LazyProvider
import shared.SavedStateViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Module
abstract class CircuitsWorkoutModule {
    @ContributesAndroidInjector
    abstract fun noHeartRateZoneView(): NoHeartRateZoneView

    @ContributesAndroidInjector
    abstract fun hrmDisconnectedCollapsedView(): HrmDisconnectedCollapsedView

    @ContributesAndroidInjector
    abstract fun hrmDisconnectedExpandedView(): HrmDisconnectedExpandedView

    @ContributesAndroidInjector
    abstract fun heartRateView(): HeartRateView

    @ContributesAndroidInjector
    abstract fun countDownAnimationView(): CountDownAnimationView

    @ContributesAndroidInjector
    abstract fun heartRateAndStriveScoreView(): HeartRateAndStriveScoreView

    @Module
    companion object {
        @Provides
        fun provideWorkoutViewModel(
            fragment: CircuitsWorkoutFragment,
            factory: Provider<CircuitsWorkoutViewModel>
        ): LazyProvider<CircuitsWorkoutViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // the workout fragment must be created with a bundle. The throw happens when this
            // binding is provided, not when the view model is first fetched.
            val args = fragment.requireArguments()

            // Hands the fragment arguments to the view model before it is returned
            val viewModelFactory: ViewModelProvider.Factory = object: ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only CircuitsWorkoutViewModel or a subclass of it passes this check; any
                    // other requested class ends in the exception below.
                    if (CircuitsWorkoutViewModel::class.java.isAssignableFrom(modelClass)) {
                        val viewModelCreator = factory.get() as ViewModel
                        if (viewModelCreator is SavedStateViewModel) {
                            viewModelCreator.handleArgs(args)
                        }
                        if (viewModelCreator is FragScopeViewModel) {
                            viewModelCreator.onCreate()
                        }
                        return viewModelCreator as T
                    }
                    throw IllegalStateException("Cannot process request for ${modelClass}, this factory only supports ${CircuitsWorkoutViewModel::class}")
                }
            }
            val viewModelProvider = ViewModelProvider(fragment as ViewModelStoreOwner, viewModelFactory)
            // The view model is only fetched from the provider when first requested
            return object : LazyProvider<CircuitsWorkoutViewModel> {
                override fun get(): CircuitsWorkoutViewModel = viewModelProvider.get(CircuitsWorkoutViewModel::class.java)
            }
        }

        /**
         * Wraps the source in CircuitsWorkoutFractionImpl, so that injected classes depend only on
         * the CircuitsWorkoutFraction type.
         */
        @Provides
        fun provideFraction(fractionSource: CircuitsWorkoutFractionSource): CircuitsWorkoutFraction =
            CircuitsWorkoutFractionImpl(fractionSource)
        @Provides
        fun provideIterator(iteratorSource: CircuitsWorkoutIteratorSource): CircuitsWorkoutIterator =
            CircuitsWorkoutIterator(iteratorSource)
    }

}
