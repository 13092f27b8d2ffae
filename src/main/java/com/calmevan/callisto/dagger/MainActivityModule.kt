package com.calmevan.callisto.dagger

import android.content.Context
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.DeepLinkHandler
import com.calmevan.callisto.MainActivity
import com.calmevan.callisto.utils.ScreenLockHelperImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import shared.LockScreenActivityController

@Module
abstract class MainActivityModule {

    @Binds
    abstract fun bindFragmentActivity(activity: MainActivity): FragmentActivity

    /**
     * Context requests in this graph receive the activity itself, not the application context.
     */
    @Binds
    abstract fun bindContext(activity: MainActivity): Context

    /** The lifecycle that screens' delegates observe (LandingFragmentDelegate) is the activity's. */
    @Binds
    abstract fun bindLifecycleOwner(activity: MainActivity): LifecycleOwner

    /** Shows this activity over the lock screen while requests for it are outstanding. */
    @Binds
    abstract fun bindLockScreenController(helper: ScreenLockHelperImpl): LockScreenActivityController

    /** The deep-link handlers that MainActivity's DeepLinkController asks in turn; modules add theirs with @IntoSet. */
    @Multibinds
    abstract fun deepLinkHandlers(): Set<DeepLinkHandler>

    companion object {

        @Provides
        fun provideWindow(activity: MainActivity): Window {
            return activity.window
        }

        @Provides
        fun provideWindowCallback(window: Window): Window.Callback {
            // Read once at provision; a callback set on the window afterwards is not seen here.
            return window.callback
        }
    }
}
