package com.calmevan.google.cast.support

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The cast buttons' injectors (they inject themselves through app.inject), as the decompiled
 * GoogleCastModule_Contributes* name them.
 */
@Module
abstract class GoogleCastModule {

    @ContributesAndroidInjector
    abstract fun contributesGoogleCastButton(): GoogleCastButton

    @ContributesAndroidInjector
    abstract fun contributesMulticastButton(): MulticastButton
}
