package com.calmevan.errors.notifications.digital

import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The message screen's and the message modal's injectors, as the decompiled
 * ErrorsNotificationsModule_Contribute* classes name them; the module's other screens (the error toast,
 * the list error item) join once they build.
 */
@Module
abstract class ErrorsNotificationsModule {

    @ContributesAndroidInjector
    abstract fun contributeMessageFragment(): MessageFragment

    @ContributesAndroidInjector
    abstract fun contributeMessageModalFragment(): MessageModalFragment
}
