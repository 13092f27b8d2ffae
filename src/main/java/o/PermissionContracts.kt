/*
 * Wraps permission requests and plain intent launches as ResultContract subclasses. Each one
 * builds an Intent in createIntent, may answer at once through getSynchronousResult, and turns the
 * result code and Intent extras into a typed value in parseResult. The single-permission contract
 * reuses the multiple-permission intent builder with a one-element array, so both send the same
 * action and read the same permission and grant-result extras. The passthrough contract launches
 * its input intent unchanged and wraps the code and data in ParsedResult.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import o.ResultContract.SynchronousResult

class PermissionContracts {
    /**
     * Launches the given intent as is and returns its result code and data.
     */
    class PassthroughContract : ResultContract<Intent, ParsedResult>() {
        companion object

        fun passThrough(context: Context, input: Intent): Intent = input

        fun toParsedResult(resultCode: Int, data: Intent?): ParsedResult = ParsedResult(resultCode, data)

        override fun createIntent(context: Context, input: Intent): Intent = passThrough(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): ParsedResult = toParsedResult(resultCode, intent)
    }

    /**
     * Requests a list of permissions.
     *
     * Input: Array of permissions
     * Parse: Grant status for each permission
     * Synchronous return if all permissions are already granted
     */
    class RequestMultiplePermissions : ResultContract<Array<String>, Map<String, Boolean>>() {

        companion object {
            /**
             * Puts the permission array under the same extra key that parseGrants later reads back
             * alongside the grant results.
             */
            fun buildRequestIntent(input: Array<String>): Intent =
                Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
        }

        fun checkSynchronous(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
            // An empty request answers at once with an empty map, so zero permissions never
            // produce an intent.
            if (input.isEmpty()) {
                return SynchronousResult(emptyMap())
            }

            // This is true as soon as one permission is not granted. For example, with CAMERA
            // granted and LOCATION denied it is true, and the method returns null.
            val showPermissionsDialog = input.any {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }

            if (!showPermissionsDialog) {
                // All are granted here, so every requested name maps to true. Repeated names
                // collapse into one key.
                return SynchronousResult(input.associate { it to true })
            }

            return null
        }

        fun parseGrants(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            // A result code other than RESULT_OK yields an empty map rather than entries set to
            // false.
            if (resultCode != Activity.RESULT_OK) return emptyMap()
            if (intent == null) return emptyMap()
            val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val grantResults =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (grantResults == null || permissions == null) return emptyMap()
            // zip pairs names and codes by position and stops at the shorter array, so 3 names
            // with 2 codes give 2 entries. If a name repeats, its last value wins in toMap.
            return permissions.filterNotNull()
                .zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED })
                .toMap()
        }

        override fun createIntent(context: Context, input: Array<String>): Intent = createIntentFor(context, input)

        override fun getSynchronousResult(
            context: Context,
            input: Array<String>,
        ): SynchronousResult<Map<String, Boolean>>? = checkSynchronous(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> = parseGrants(resultCode, intent)

        fun createIntentFor(context: Context, input: Array<String>): Intent = buildRequestIntent(input)
    }

    /**
     * Request single permission via the RequestMultiplePermissions contract
     */
    class RequestSinglePermission : ResultContract<String, Boolean>() {

        override fun createIntent(context: Context, input: String): Intent = buildIntentFor(context, input)

        override fun getSynchronousResult(
            context: Context,
            input: String,
        ): SynchronousResult<Boolean>? = checkSynchronous(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = parseGrant(resultCode, intent)

        /**
         * Wrapping the name in a one-element array gives the same action and extras that
         * RequestMultiplePermissions builds.
         */
        fun buildIntentFor(context: Context, input: String): Intent = RequestMultiplePermissions
            .buildRequestIntent(arrayOf(input))

        fun parseGrant(resultCode: Int, intent: Intent?): Boolean {
            // Missing data and a code other than RESULT_OK both count as denied.
            if (intent == null || resultCode != Activity.RESULT_OK) return false
            val grantResult =
                intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            // Returns true if any returned code is PERMISSION_GRANTED, and false if the grant
            // array is missing.
            return grantResult?.any { it == PackageManager.PERMISSION_GRANTED } == true
        }

        /**
         * Returns null when the permission is not yet granted, so this check never produces a
         * synchronous false.
         */
        fun checkSynchronous(context: Context, input: String): SynchronousResult<Boolean>? {
            val isPermissionGranted = ContextCompat.checkSelfPermission(context, input) ==
                PackageManager.PERMISSION_GRANTED
            return if (isPermissionGranted) SynchronousResult(true) else null
        }
    }
}
