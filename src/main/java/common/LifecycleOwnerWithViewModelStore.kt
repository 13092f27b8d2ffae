package common

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A lifecycle and view-model store that live as long as the application process, for work and
 * view models that belong to no screen. [prepare] creates it at the very start of the
 * application's onCreate; [start] moves it to started once injection has run.
 */
object LifecycleOwnerWithViewModelStore : LifecycleOwner, ViewModelStoreOwner {
    private var registry: LifecycleRegistry? = null
    private val store = ViewModelStore()

    var application: Application? = null
        private set
    var applicationCoroutineScope: ApplicationCoroutineScope? = null
        private set
    var dispatchers: CoroutineDispatchers? = null
        private set
    var productionMode: Boolean = true
        private set

    override val lifecycle: Lifecycle
        get() = registry ?: prepare()

    override val viewModelStore: ViewModelStore
        get() = store

    @JvmStatic
    fun prepare(): LifecycleRegistry {
        return registry ?: LifecycleRegistry(this).also {
            registry = it
            it.currentState = Lifecycle.State.CREATED
        }
    }

    @JvmStatic
    fun start(
        application: Application,
        applicationCoroutineScope: ApplicationCoroutineScope,
        dispatchers: CoroutineDispatchers,
        productionMode: Boolean,
    ) {
        this.application = application
        this.applicationCoroutineScope = applicationCoroutineScope
        this.dispatchers = dispatchers
        this.productionMode = productionMode
        prepare().currentState = Lifecycle.State.STARTED
    }
}
