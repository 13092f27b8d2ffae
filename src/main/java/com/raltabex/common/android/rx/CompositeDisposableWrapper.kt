/*
 * Lifecycle observer holding one RxJava disposable group. On stop it launches a clear, which
 * disposes the current members but keeps the group usable. On destroy it unregisters itself and
 * launches a dispose, after which anything added to the group is disposed at once.
 */
package com.raltabex.common.android.rx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable as DisposableGroup
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks
import androidx.lifecycle.LifecycleOwner as LifecycleHost

/**
 * Clears its disposables when the owner stops and disposes them when the owner is destroyed,
 * running both on [coroutineScope].
 */
class CompositeDisposableWrapper : LifecycleCallbacks {

    val disposables: DisposableGroup = DisposableGroup()

    /**
     * Must be set before the owner first stops, because runOnScope reads it.
     */
    lateinit var coroutineScope: CoroutineScope

    override fun onCreate(owner: LifecycleHost) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleHost) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleHost) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleHost) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleHost) {
        runOnScope { disposables.clear() }
    }

    override fun onDestroy(owner: LifecycleHost) {
        owner.lifecycle.removeObserver(this)
        runOnScope { disposables.dispose() }
    }

    private fun runOnScope(action: () -> Unit) {
        // The work is launched rather than run inline, so it runs when the scope schedules it,
        // possibly after the lifecycle callback has returned.
        coroutineScope.launch {
            action()
        }
    }
}
