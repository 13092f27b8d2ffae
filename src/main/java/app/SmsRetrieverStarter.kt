package app

import android.app.Activity
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Starts the SMS Retriever for [activity]: for the next five minutes Play services delivers a
 * matching verification SMS as an SMS_RETRIEVED_ACTION broadcast. A client that cannot start throws
 * here, and AutoVerifyPhoneNumberHelper logs and swallows that.
 */
class SmsRetrieverStarter(private val activity: Activity) {
    fun start() {
        SmsRetriever.getClient(activity).startSmsRetriever()
    }
}
