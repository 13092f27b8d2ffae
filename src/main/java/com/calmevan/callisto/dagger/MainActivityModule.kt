package com.calmevan.callisto.dagger

import android.content.Context
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.MainActivity
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MainActivityModule {

    @Binds
    abstract fun bindFragmentActivity(activity: MainActivity): FragmentActivity

    /**
     * Context requests in this graph receive the activity itself, not the application context.
     */
    @Binds
    abstract fun bindContext(activity: MainActivity): Context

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
