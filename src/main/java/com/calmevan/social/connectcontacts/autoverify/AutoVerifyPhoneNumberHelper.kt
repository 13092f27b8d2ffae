package com.calmevan.social.connectcontacts.autoverify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.BundleArgumentReader
import o.AppLogger as Logger
import app.SmsRetrieverStarter
import app.VerificationCodeExtractor

/**
 * Wrapper to provide a Flow containing _only_ the verification code extracted out of the raw SMS message
 */
class AutoVerifyPhoneNumberHelper(private val verificationCodeExtractor: VerificationCodeExtractor, private val fragmentActivity: FragmentActivity) {

    /**
     * Hot flow of verification codes
     */
    private val mutableVerificationCodes = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * No replay and a one-slot buffer that drops the oldest: tryEmit never fails, a collector that
     * subscribes later misses earlier codes, and a slow one sees only the newest.
     */
    val verificationCodes = mutableVerificationCodes.asSharedFlow()

    private val receiver = VerificationCodeBroadcastReceiver(::onVerificationMessageReceived)

    private var receiverRegistered = false

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            if (receiverRegistered) {
                fragmentActivity.unregisterReceiver(receiver)
                receiverRegistered = false
            }
        }
    }

    /**
     * Start listening for the verification code extracted from the inbound SMS message
     */
    fun startSmsRetriever() {
        // Play services delivers the retrieved SMS as a broadcast that only it may send.
        if (!receiverRegistered) {
            ContextCompat.registerReceiver(fragmentActivity, receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
            receiverRegistered = true
            fragmentActivity.lifecycle.addObserver(lifecycleObserver)
        }
        // Failure to start is logged and swallowed, so callers get no error and simply receive no
        // codes.
        try {
            SmsRetrieverStarter(fragmentActivity).start()
        } catch (error: Throwable) {
            Logger.log("error starting sms retriever: [$error]")
        }
    }

    class VerificationCodeBroadcastReceiver(private val onMessageReceived: (String) -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents with any other action are ignored.
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                // Missing extras or status end handling silently, with nothing logged.
                val extras = intent.extras ?: return
                val status = BundleArgumentReader.read(extras, SmsRetriever.EXTRA_STATUS, Status::class.java) ?: return

                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                        onMessageReceived(message)
                    }
                    // A timeout is only logged; nothing is emitted and retrieval is not restarted
                    // here.
                    CommonStatusCodes.TIMEOUT -> {
                        Logger.log("SmsRetriever timed out.")
                    }
                    else -> {
                        Logger.log("Unexpected status code: ${status.statusCode}")
                    }
                }
            }
        }
    }

    /**
     * Callback from the BroadcastReceiver which receives the raw message
     * @param message The full message originating from Google Play Services which contains the verification code
     */
    private fun onVerificationMessageReceived(message: String) {
        // A message with no extractable code emits nothing. tryEmit is used because onReceive is
        // not a coroutine.
        verificationCodeExtractor.extractCode(message)?.let {
            mutableVerificationCodes.tryEmit(it)
        }
    }
}
