package com.calmevan.compose.utilities.windowmanager

import android.app.Service
import android.content.Context
import android.view.WindowManager
import androidx.lifecycle.ViewModelStore as ModelStore
import shared.ModelStoreHolder
import androidx.lifecycle.ViewModelStoreOwner as ModelStoreOwner

/**
 * A base [Service] for windows that host Compose UI.
 *
 * Provides a lazily obtained [windowManager] and a [ModelStore] for the hosted content.
 */
abstract class ComposeWindowManagerService : Service(), ModelStoreOwner {
    /**
     * The store is read once when the service is constructed, so modelStore stays the same for the
     * whole service lifetime.
     */
    private val modelStoreHolder = ModelStoreHolder()

    /**
     * The system [WindowManager], obtained on first use.
     */
    val windowManager: WindowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    /**
     * Model store for Compose content hosted by this service.
     */
    @JvmField
    val modelStore: ModelStore = modelStoreHolder.viewModelStore
}
