package com.calmevan.toggles.digital.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The toggle dialog's injector (MainActivityModule includes it: the dev menu shows the dialog over MainActivity). */
@Module
abstract class DigitalToggleModule {
    @ContributesAndroidInjector
    internal abstract fun contributesDigitalToggleDialogFragment(): DigitalToggleDialogFragment
}
