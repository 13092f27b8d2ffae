package com.calmevan.preload.platform.digital.dagger

import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import o.DeletePreloadCallbacks
import o.DeletePreloadModalCallbacks

/**
 * The delete-preload modal's injector (the decompiled PreloadedClassesModule's
 * ContributeDeletePreloadModalFragment), with the callbacks its delegate reports the buttons to.
 */
@Module
abstract class DeletePreloadModalInjectorsModule {

    @ContributesAndroidInjector(modules = [DeletePreloadModalBindings::class])
    abstract fun contributeDeletePreloadModalFragment(): DeletePreloadModalFragment
}

@Module
abstract class DeletePreloadModalBindings {
    @Binds
    abstract fun bindCallbacks(callbacks: DeletePreloadModalCallbacks): DeletePreloadCallbacks
}
