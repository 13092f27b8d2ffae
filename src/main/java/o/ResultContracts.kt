/*
 * Holds activity-result contracts that turn an input into a launch intent and turn the returned
 * code and data back into a result. The two permission contracts first check whether the
 * permissions are already granted, which can give an immediate result without launching anything.
 * Otherwise they send a REQUEST_PERMISSIONS intent and read the grant codes from the returned
 * extras. The pass-through and intent-sender contracts only wrap the raw result code and intent in
 * a LaunchResult.
 */
package o

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import androidx.core.content.ContextCompat

/**
 * Result contracts for permission requests and for launching intents.
 */
class ResultContracts {
    /**
     * A contract that requests several permissions at once.
     *
     *
     * The return value is a Map&lt;String, Boolean&gt; of
     * [permission names][android.Manifest.permission] to whether or not that permission
     * was granted.
     */
    class RequestMultiplePermissions : ResultContract<Array<String>, Map<String, Boolean>>() {
        override fun createIntent(
            context: Context,
            input: Array<String>
        ): Intent {
            return createRequestIntent(context, input)
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): Map<String, Boolean> {
            return parseResultMap(resultCode, intent)
        }

        override fun getSynchronousResult(
            context: Context,
            input: Array<String>
        ): ResultContract.ImmediateResult<Map<String, Boolean>>? {
            return checkSelfPermissions(context, input)
        }

        companion object {
            /**
             * Create an intent to request for given [permissions].
             *
             * @param permissions permissions that need to be requested.
             */
            fun buildIntent(permissions: Array<String>): Intent {
                // parseResultMap reads the permission names back from this same extra key, next to
                // the grant results.
                return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
            }
        }

        fun createRequestIntent(context: Context, input: Array<String>): Intent {
            return buildIntent(input)
        }

        fun checkSelfPermissions(
            context: Context,
            input: Array<String>
        ): ResultContract.ImmediateResult<Map<String, Boolean>>? {
            // An empty request is answered at once with an empty map, so nothing is launched.
            if (input.isEmpty()) {
                return ResultContract.ImmediateResult(emptyMap())
            }
            // A single permission that is not granted returns null, so there is no immediate
            // result and the request intent is used instead.
            for (permission in input) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return null
                }
            }
            // LinkedHashMap keeps the input order, and a repeated permission name collapses into
            // one entry.
            val inputMap: MutableMap<String, Boolean> = LinkedHashMap()
            for (permission in input) {
                inputMap[permission] = true
            }
            return ResultContract.ImmediateResult<Map<String, Boolean>>(inputMap)
        }

        fun parseResultMap(
            resultCode: Int,
            intent: Intent?
        ): Map<String, Boolean> {
            // A result that was cancelled or not OK, a null intent, or either extra missing all
            // give an empty map, not a map of false values.
            if (resultCode != RESULT_OK) return emptyMap()
            if (intent == null) return emptyMap()
            val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (grantResults == null || permissions == null) {
                return emptyMap()
            }
            // Each grant code becomes true only for PERMISSION_GRANTED; any other code becomes
            // false.
            val grantState = ArrayList<Boolean>(grantResults.size)
            for (grantResult in grantResults) {
                grantState.add(grantResult == PackageManager.PERMISSION_GRANTED)
            }
            // zip pairs names with grants by position and stops at the shorter list. For example,
            // [A, B] with [GRANTED, DENIED] gives {A=true, B=false}.
            return permissions.filterNotNull().zip(grantState).toMap()
        }
    }

    /**
     * A contract that requests a single permission.
     *
     *
     * The return value is whether or not that permission was granted.
     */
    class RequestPermission : ResultContract<String, Boolean>() {
        override fun createIntent(
            context: Context,
            input: String
        ): Intent {
            return createRequestIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return parseSingleResult(resultCode, intent)
        }

        override fun getSynchronousResult(
            context: Context,
            input: String
        ): ResultContract.ImmediateResult<Boolean>? {
            return checkSelfPermission(context, input)
        }

        fun createRequestIntent(context: Context, input: String): Intent {
            // Uses the multi-permission intent with a one-element array, so both contracts share
            // the same action and extra keys.
            return RequestMultiplePermissions.buildIntent(arrayOf(input))
        }

        fun parseSingleResult(resultCode: Int, intent: Intent?): Boolean {
            // The result is true if any grant code is PERMISSION_GRANTED; with one requested
            // permission, that is its own result. A missing or empty array gives false.
            if (intent == null || resultCode != RESULT_OK) return false
            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (grantResults != null) {
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        return true
                    }
                }
            }
            return false
        }

        fun checkSelfPermission(
            context: Context,
            input: String
        ): ResultContract.ImmediateResult<Boolean>? {
            // Only a granted permission short-circuits, and a denied one returns null so the
            // request is still launched.
            return if (ContextCompat.checkSelfPermission(
                    context,
                    input
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                ResultContract.ImmediateResult<Boolean>(true)
            } else null
        }
    }

    /**
     * A contract that launches the given intent as it is and returns the raw
     * result code and data.
     */
    class PassThroughContract : ResultContract<Intent, LaunchResult>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return passThroughIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): LaunchResult {
            return parseIntentResult(resultCode, intent)
        }

        /**
         * The intent is launched exactly as given, and the context is not used.
         */
        fun passThroughIntent(context: Context, input: Intent): Intent {
            return input
        }

        fun parseIntentResult(resultCode: Int, intent: Intent?): LaunchResult {
            return LaunchResult(resultCode, intent)
        }

        companion object
    }

    /**
     * A contract that can start an activity from a
     * [SenderRequest].
     */
    class IntentSenderContract : ResultContract<SenderRequest, LaunchResult>() {
        override fun createIntent(
            context: Context,
            input: SenderRequest
        ): Intent {
            return createIntentSenderRequest(context, input)
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): LaunchResult {
            return parseIntentSenderResult(resultCode, intent)
        }

        /**
         * Creates an intent from the given [SenderRequest].
         */
        fun createIntentSenderRequest(context: Context, input: SenderRequest): Intent {
            // The request is cast to Parcelable so it can travel as an intent extra.
            return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input as Parcelable)
        }

        fun parseIntentSenderResult(
            resultCode: Int,
            intent: Intent?
        ): LaunchResult {
            // The result code and data are returned as they came, with no check of the result
            // code.
            return LaunchResult(resultCode, intent)
        }

        companion object
    }
}
