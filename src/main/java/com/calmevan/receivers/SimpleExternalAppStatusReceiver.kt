/*
 * Listens for the external-app status broadcast while a lifecycle is alive and keeps, in a
 * BehaviorSubject, whether the last such broadcast named the external third-party app type.
 * Registration happens in onCreate and unregistration in onDestroy, so this must be added to a
 * lifecycle as an observer before that lifecycle is created.
 */
package com.calmevan.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.subjects.BehaviorSubject
import o.AppType
import app.IntentFactory as IntentFilterFactory

class SimpleExternalAppStatusReceiver(
    private val context: Context,
    private val filterFactory: IntentFilterFactory
) : BroadcastReceiver(), DefaultLifecycleObserver {

    /**
     * Starts at false, so a subscriber sees false until a matching broadcast arrives.
     */
    private val statusSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun onCreate(owner: LifecycleOwner) {
        val intentFilter = filterFactory.newIntentFilter().apply {
            addAction("calmevan.intent.action.ExternalAppStatus")
        }

        ContextCompat.registerReceiver(context, this, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == "calmevan.intent.action.ExternalAppStatus") {
            // Missing extras or any other value gives false, so each broadcast replaces the
            // previous status.
            statusSubject.onNext(
                intent.extras?.getSerializable(
                    "external_app_key"
                ) == AppType.ExternalThirdPartyApp.toString()
            )
        }
    }
}
