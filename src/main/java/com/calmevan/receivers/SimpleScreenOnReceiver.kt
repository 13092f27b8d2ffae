/*
 * Tracks whether the screen is interactive and publishes it as both an RxJava Observable and a
 * coroutine Flow backed by one BehaviorSubject. Construction schedules this receiver to observe
 * the given lifecycle. On create it seeds the subject from PowerManager and registers for screen
 * on/off broadcasts. Each broadcast then updates the subject until destroy unregisters it.
 */
package com.calmevan.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import app.IntentFactory as IntentFilterFactory
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import app.ReceiverRegistrar

class SimpleScreenOnReceiver @Inject constructor(
    owner: LifecycleHolder,
    private val context: Context,
    private val registrar: ReceiverRegistrar,
    private val filterFactory: IntentFilterFactory,
    private val powerManager: PowerManager
) : BroadcastReceiver(), DefaultLifecycleObserver {

    private val screenOnSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val screenOn: Observable<Boolean> = screenOnSubject
    /**
     * Converted once and shared, so every collector of screenOnFlow reads the same subject.
     */
    private val screenOnFlowSource = screenOnSubject.asFlow()

    val screenOnFlow: Flow<Boolean>
        get() = screenOnFlowSource

    init {
        // Posted to the main executor because Lifecycle.addObserver must run on the main thread.
        // An owner already past CREATED still triggers onCreate when the observer is added.
        ContextCompat.getMainExecutor(context).execute { addLifecycleObserver(owner, this) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // grab the current value
        screenOnSubject.onNext(powerManager.isInteractive)

        val intentFilter = filterFactory.newIntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        registrar.registerReceiver(context, this, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing the observer here means a later lifecycle cannot call onDestroy again and
        // unregister twice.
        owner.lifecycle.removeObserver(this)
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // Any action other than ACTION_SCREEN_ON, in practice ACTION_SCREEN_OFF, yields false.
        screenOnSubject.onNext(intent.action == Intent.ACTION_SCREEN_ON)
    }

    companion object {
        private fun addLifecycleObserver(owner: LifecycleHolder, receiver: SimpleScreenOnReceiver) {
            owner.lifecycle.addObserver(receiver)
        }
    }
}
