/*
 * Lifecycle observer that runs an optional action on start, resume, pause, stop and destroy,
 * skipping any action that is null. On destroy it unregisters itself from the lifecycle that
 * delivered the event, then runs its destroy action.
 */
package com.raltabex.common.android.lifecycle

import javax.inject.Inject as InjectConstructor
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks
import androidx.lifecycle.LifecycleOwner as LifecycleHost

/**
 * Forwards lifecycle events to optional callbacks and detaches itself from its owner when destroyed.
 */
public class DefaultLifecycleObserverProxy @InjectConstructor constructor() : LifecycleCallbacks {
  private var onStartAction: (() -> Unit)? = null
  private var onResumeAction: (() -> Unit)? = null
  private var onPauseAction: (() -> Unit)? = null
  private var onStopAction: (() -> Unit)? = null
  private var onDestroyAction: (() -> Unit)? = null
  private lateinit var owner: LifecycleHost


  override fun onCreate(owner: LifecycleHost) {
    super.onCreate(owner)
  }

  override fun onStart(owner: LifecycleHost) {
    onStartAction?.invoke()
  }

  override fun onResume(owner: LifecycleHost) {
    onResumeAction?.invoke()
  }

  override fun onPause(owner: LifecycleHost) {
    onPauseAction?.invoke()
  }

  override fun onStop(owner: LifecycleHost) {
    onStopAction?.invoke()
  }

  override fun onDestroy(owner: LifecycleHost) {
    // Removal happens before the destroy action, so this observer receives no more events from
    // that lifecycle even if the action throws.
    owner.lifecycle.removeObserver(this)
    onDestroyAction?.invoke()
  }
}
