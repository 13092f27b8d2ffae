package com.calmevan.postclass.dagger

import com.calmevan.postclass.summary.firstclasscelebration.FirstClassCelebrationFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import o.BackStackNavigationHelper
import o.KPropertyImplAccessor
import o.ViewModelKey
import shared.FirstClassCelebrationViewModel

/**
 * The injector of the first-class celebration screen (PostClassInjectorsModule's pieces are
 * another version's), in MainActivity's scope: its view model goes back through the activity's
 * back stack.
 */
@Module
abstract class FirstClassCelebrationInjectorsModule {

    @ContributesAndroidInjector(modules = [FirstClassCelebrationViewModelModule::class])
    abstract fun contributesFirstClassCelebrationFragment(): FirstClassCelebrationFragment
}

/** The celebration's view model, which the screen's default factory builds. */
@Module
class FirstClassCelebrationViewModelModule {
    @Provides
    @IntoMap
    @ViewModelKey(FirstClassCelebrationViewModel::class)
    fun provideViewModel(navigator: BackStackNavigationHelper): KPropertyImplAccessor =
        FirstClassCelebrationViewModel(navigator)
}
