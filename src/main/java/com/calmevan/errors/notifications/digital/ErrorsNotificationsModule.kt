package com.calmevan.errors.notifications.digital

import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The message screen's injector, as the decompiled ErrorsNotificationsModule_ContributeMessageFragment
 * names it; the module's other screens (the message modal, the error toast, the list error item) join
 * once they build.
 */
@Module
abstract class ErrorsNotificationsModule {

    @ContributesAndroidInjector
    abstract fun contributeMessageFragment(): MessageFragment
}
