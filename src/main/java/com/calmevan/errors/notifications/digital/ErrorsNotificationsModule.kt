package com.calmevan.errors.notifications.digital

import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The message screen's, the message modal's and the list error item's injectors, as the decompiled
 * ErrorsNotificationsModule_Contribute* classes name them; the module's other screen (the error toast)
 * joins once it builds.
 */
@Module
abstract class ErrorsNotificationsModule {

    @ContributesAndroidInjector
    abstract fun contributeMessageFragment(): MessageFragment

    @ContributesAndroidInjector
    abstract fun contributeMessageModalFragment(): MessageModalFragment

    @ContributesAndroidInjector
    abstract fun contributesListErrorItem(): ListErrorItem
}
