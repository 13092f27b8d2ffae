package com.calmevan.callisto.start

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.VerificationCodeExtractor
import com.calmevan.social.connectcontacts.autoverify.AutoVerifyPhoneNumberHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows

/**
 * The phone number's auto verification in the running app: once AutoVerifyPhoneNumberHelper starts the
 * SMS retriever, its VerificationCodeBroadcastReceiver hears Play services' SMS_RETRIEVED broadcast and
 * the helper hands on only the code that the message holds.
 */
@RunWith(StartRunner::class)
class VerificationCodeReceiverTest {

    private fun smsRetrieved(statusCode: Int, message: String?): Intent =
        Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
            .apply { if (message != null) putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message) }

    private fun codesFor(vararg broadcasts: Intent): List<String> {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val helper = AutoVerifyPhoneNumberHelper(VerificationCodeExtractor(), activity)
        val codes = mutableListOf<String>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { helper.verificationCodes.collect { codes.add(it) } }
        helper.startSmsRetriever()
        // The broadcasts come as Play services sends them, with the permission the receiver asks of its sender.
        Shadows.shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        broadcasts.forEach { activity.sendBroadcast(it) }
        AppStart.runMainLooper(200)
        scope.cancel()
        return codes
    }

    @Test
    fun retrievedSmsGivesItsVerificationCode() {
        assertEquals(listOf("482913"),
            codesFor(smsRetrieved(CommonStatusCodes.SUCCESS, "<#> Your code is 482913\nFA+9qCX9VSu")))
    }

    /** A timeout, a failed status, a message without a code and another action hand on nothing. */
    @Test
    fun onlyASuccessfulMessageWithACodeIsHandedOn() {
        assertEquals(emptyList<String>(), codesFor(
            smsRetrieved(CommonStatusCodes.TIMEOUT, null),
            smsRetrieved(CommonStatusCodes.ERROR, "Your code is 111111"),
            smsRetrieved(CommonStatusCodes.SUCCESS, "Welcome! Reply STOP to end"),
            smsRetrieved(CommonStatusCodes.SUCCESS, null),
            Intent("other.action").putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 222222")))
    }
}
