/*
 * Reads typed feature-flag variables through an Optimizely client and returns a default whenever
 * the flag is off, the client is null or not initialized, or the SDK throws. Each typed getter
 * first calls isEnabled with the request's key and an identity from identityKey, then asks the
 * client for the variable along with the current user attributes. The client and the attributes
 * are fetched from their providers again on every access rather than held. Failures pass through
 * logError, which logs with Timber and sends errorReporter a map built by errorDetails.
 */
package app

import com.optimizely.ab.android.sdk.OptimizelyClient
import timber.log.Timber
import javax.inject.Named

class FeatureFlagService @InjectConstructor constructor(
        private val errorReporter: ErrorReporter,
        private val environment: Environment,
        private val userAttributes: UserAttributes,
        private val clientProvider: ClientProvider,
        @Named("OPTIMIZELY_ERROR_SOURCE_NAMED") private val sourceName: String,
        private val defaults: FeatureDefaults
) : FeatureFlagSource {
    /**
     * Read from clientProvider on each access, so a client that appears later is picked up; a null
     * here makes every lookup fall back to its default.
     */
    private val clientOrNull: OptimizelyClient?
        get() = clientProvider.client()

    /**
     * Also fetched again per access, so attribute changes apply to the next lookup; one getter
     * call reads it twice, once in isEnabled and once for the variable.
     */
    private val attributes: Map<String, String>
        get() = userAttributes.attributes()

    /**
     * A disabled flag, a null client, a null SDK result or any Throwable all yield
     * defaultBoolean(); only an enabled flag with a non-null value returns the client's answer.
     */
    override fun getBooleanVariable(featureRequest: BooleanFeatureRequest): Boolean {
        return try {
            if (!isEnabled(featureRequest.key(), identityKey(featureRequest))) {
                featureRequest.defaultBoolean()
            } else {
                clientOrNull?.getFeatureVariableBoolean(
                    featureRequest.key(),
                    featureRequest.variableKey(),
                    identityKey(featureRequest),
                    attributes
                ) ?: featureRequest.defaultBoolean()
            }
        } catch (e: Throwable) {
            // Catching Throwable keeps a flag lookup from crashing its caller; the method name
            // passed here becomes the report's detail entry.
            logError("getFeatureVariableBoolean()", e)
            featureRequest.defaultBoolean()
        }
    }

    override fun getStringVariable(featureRequest: StringFeatureRequest): String {
        return try {
            // In PROD environmentValue() is chosen, in every other environment fallbackValue();
            // the chosen value is passed as the client call's second argument.
            val fallback = if (environment == Environment.PROD) featureRequest.environmentValue()
            else featureRequest.fallbackValue()

            if (!isEnabled(featureRequest.key(), identityKey(featureRequest))) {
                featureRequest.defaultString()
            } else {
                clientOrNull?.getFeatureVariableString(
                    featureRequest.key(),
                    fallback,
                    identityKey(featureRequest),
                    attributes
                ) ?: featureRequest.defaultString()
            }
        } catch (e: Throwable) {
            logError("getFeatureVariableString()", e)
            featureRequest.defaultString()
        }
    }

    override fun getIntVariable(featureRequest: IntFeatureRequest): Int {
        return try {
            // Same environment choice as the String getter, passed in the same argument position.
            val fallback = if (environment == Environment.PROD) featureRequest.environmentValue()
            else featureRequest.fallbackValue()

            if (!isEnabled(featureRequest.key(), identityKey(featureRequest))) {
                featureRequest.defaultInt()
            } else {
                clientOrNull?.getFeatureVariableInteger(
                    featureRequest.key(),
                    fallback,
                    identityKey(featureRequest),
                    attributes
                ) ?: featureRequest.defaultInt()
            }
        } catch (e: Throwable) {
            logError("getFeatureVariableInteger()", e)
            featureRequest.defaultInt()
        }
    }

    override fun getDoubleVariable(featureRequest: DoubleFeatureRequest): Double {
        return try {
            if (!isEnabled(featureRequest.key(), identityKey(featureRequest))) {
                featureRequest.defaultDouble()
            } else {
                clientOrNull?.getFeatureVariableDouble(
                    featureRequest.key(),
                    featureRequest.variableKey(),
                    identityKey(featureRequest),
                    attributes
                ) ?: featureRequest.defaultDouble()
            }
        } catch (e: Throwable) {
            logError("getFeatureVariableDouble()", e)
            featureRequest.defaultDouble()
        }
    }

    /**
     * Unlike the typed getters, the caller supplies the default; for example, with defaultValue 5
     * and an uninitialized SDK, isEnabled returns false and 5 comes back.
     */
    override fun getIntegerVariable(featureRequest: FeatureRequest, defaultValue: Int): Int {
        return try {
            if (!isEnabled(featureRequest.key(), identityKey(featureRequest))) {
                defaultValue
            } else {
                clientOrNull?.getFeatureVariableInteger(
                    featureRequest.key(),
                    featureRequest.variableKey(),
                    identityKey(featureRequest),
                    attributes
                ) ?: defaultValue
            }
        } catch (e: Throwable) {
            logError("getFeatureVariableInteger()", e)
            defaultValue
        }
    }

    /**
     * False covers three cases: SDK not initialized (reported with the SDK_INIT reason before any
     * client call), a null client, or a thrown error (reported through logError).
     */
    private fun isEnabled(featureKey: String, identifier: String): Boolean {
        if (clientProvider.isNotInitialized()) {
            Timber.e("Optimizely SDK not initialized.")
            errorReporter.report(
                "AndroidOptimizely",
                "OPTIMIZELY_ERROR",
                errorDetails("OPTIMIZELY_ERROR_TYPE_SDK_INIT")
            )
            return false
        }

        return try {
            clientOrNull?.isFeatureEnabled(featureKey, identifier, attributes) ?: false
        } catch (e: Throwable) {
            logError("isFeatureEnabled()", e)
            false
        }
    }

    /**
     * Skips isEnabled, so the variable is read even when the flag itself is off; only
     * initialization is checked, and every failure path returns false.
     */
    override fun getBooleanVariableForKey(featureRequest: FeatureRequest, variableKey: String): Boolean {
        if (clientProvider.isNotInitialized()) {
            Timber.e("Optimizely SDK not initialized.")
            errorReporter.report(
                "AndroidOptimizely",
                "OPTIMIZELY_ERROR",
                errorDetails("OPTIMIZELY_ERROR_TYPE_SDK_INIT")
            )
            return false
        }

        return try {
            clientOrNull?.getFeatureVariableBoolean(
                featureRequest.key(),
                variableKey,
                identityKey(featureRequest),
                attributes
            ) ?: false
        } catch (e: Throwable) {
            logError("getFeatureVariableBoolean()", e)
            false
        }
    }

    // The Optimizely user key is either the user's id or the device's id, depending on the request.
    private fun identityKey(context: FeatureContext<*>): String {
        // The same identity is used for the enabled check and the variable lookup, so one request
        // is evaluated under one user key in both calls.
        return when (context.identityType()) {
            IdentityType.USER -> userAttributes.userId()
            IdentityType.DEVICE -> defaults.deviceId()
        }
    }

    /**
     * Each SDK API failure gives one Timber log and one report with the SDK_API reason and the
     * failing method name as detail, for example "isFeatureEnabled()".
     */
    private fun logError(logMessage: String, t: Throwable) {
        Timber.e(t, "$logMessage failed")
        errorReporter.report(
            "AndroidOptimizely",
            "OPTIMIZELY_ERROR",
            errorDetails("OPTIMIZELY_ERROR_TYPE_SDK_API", logMessage)
        )
    }

    /**
     * With a detail the map has three entries (source, reason, detail); without one it has only
     * source and reason, the shape used for the not-initialized report.
     */
    private fun errorDetails(reason: String, detail: String? = null): Map<String, String> {
        if (detail != null) {
            return mapOf(
                "OPTIMIZELY_ERROR_SOURCE" to sourceName,
                "OPTIMIZELY_ERROR_REASON" to reason,
                "OPTIMIZELY_ERROR_DETAIL" to detail
            )
        }
        return mapOf(
            "OPTIMIZELY_ERROR_SOURCE" to sourceName,
            "OPTIMIZELY_ERROR_REASON" to reason
        )
    }
}
