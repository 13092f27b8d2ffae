package com.calmevan.classthumbnail.digital.hero

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The hero views' injectors, as the decompiled HeroDigitalModule_Contribute* subcomponents show
 * them; only the class subtitle's builds (the hero, its bookmark and difficulty views are another
 * version). MainActivityModule includes it, so a ClassSubtitle in any of its screens is injected.
 */
@Module
abstract class HeroDigitalModule {

    @ContributesAndroidInjector
    abstract fun contributeClassSubtitle(): ClassSubtitle
}
