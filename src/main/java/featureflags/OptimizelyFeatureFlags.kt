/*
 * Reads typed feature-flag variables from an Optimizely client and returns the caller's default
 * whenever the SDK is not ready, the client is null, the feature is off for the identified user,
 * or any call throws. Each typed getter works out the identity from the key's scope. It then gates
 * on isFeatureEnabled and reads the variable with the current user attributes. Failures are logged
 * with Timber and tracked through errorReporter in maps tagged with the injected errorSource.
 * Integer lookups by IntVariable and string lookups switch to a production variable key when
 * environment is PROD.
 */
package featureflags

import com.optimizely.ab.android.sdk.OptimizelyClient
import timber.log.Timber
import javax.inject.Inject as Injectable
import javax.inject.Named as NamedQualifier

/**
 * Concrete [FeatureFlagReader] backed by a live Optimizely client.
 */
class OptimizelyFeatureFlags @Injectable constructor(
    private val errorReporter: ErrorReporter,
    private val environment: Environment,
    private val userProvider: UserProvider,
    private val optimizelyProvider: OptimizelyProvider,
    @NamedQualifier(value = "OPTIMIZELY_ERROR_SOURCE_NAMED") private val errorSource: String,
    private val deviceIdProvider: DeviceIdProvider
) : FeatureFlagReader {

    /**
     * The client is asked for on every lookup, never cached, so each read uses whatever the
     * provider returns at that moment. A null result falls through the elvis operators to
     * defaults.
     */
    private fun optimizelyClient(): OptimizelyClient? =
        optimizelyProvider.client()

    override fun getInt(key: FeatureVariable, defaultValue: Int): Int {
        return try {
            // userIdFor is evaluated again for the variable read below. Both calls use the same
            // scope rule, so the gate and the read are meant to target one identity.
            if (!isFeatureEnabled(key.featureKey(), userIdFor(key))) {
                defaultValue
            } else {
                // A null from the client lookup or from the SDK call both resolve to defaultValue.
                optimizelyClient()?.getFeatureVariableInteger(
                    key.featureKey(),
                    key.variableKey(),
                    userIdFor(key),
                    userProvider.attributes()
                ) ?: defaultValue
            }
        } catch (err: Throwable) {
            // This catches anything from the key accessors, userIdFor or the SDK read, including
            // Errors. isFeatureEnabled catches its own failures and never reaches here.
            reportError("getFeatureVariableInteger()", err)
            defaultValue
        }
    }

    override fun getInt(key: IntVariable): Int {
        return try {
            // The feature key stays the same in every environment, and only the variable key
            // changes. getBoolean, getDouble and the FeatureVariable overload of getInt always use
            // variableKey.
            val variableKey = if (environment == Environment.PROD) key.prodVariableKey() else key.variableKey()
            if (!isFeatureEnabled(key.featureKey(), userIdFor(key))) {
                key.defaultValue()
            } else {
                optimizelyClient()?.getFeatureVariableInteger(
                    key.featureKey(),
                    variableKey,
                    userIdFor(key),
                    userProvider.attributes()
                ) ?: key.defaultValue()
            }
        } catch (err: Throwable) {
            reportError("getFeatureVariableInteger()", err)
            key.defaultValue()
        }
    }

    override fun getBoolean(key: BooleanVariable): Boolean {
        return try {
            if (!isFeatureEnabled(key.featureKey(), userIdFor(key))) {
                key.defaultValue()
            } else {
                optimizelyClient()?.getFeatureVariableBoolean(
                    key.featureKey(),
                    key.variableKey(),
                    userIdFor(key),
                    userProvider.attributes()
                ) ?: key.defaultValue()
            }
        } catch (err: Throwable) {
            reportError("getFeatureVariableBoolean()", err)
            key.defaultValue()
        }
    }

    override fun getString(key: StringVariable): String {
        return try {
            val variableKey = if (environment == Environment.PROD) key.prodVariableKey() else key.variableKey()
            if (!isFeatureEnabled(key.featureKey(), userIdFor(key))) {
                key.defaultValue()
            } else {
                optimizelyClient()?.getFeatureVariableString(
                    key.featureKey(),
                    variableKey,
                    userIdFor(key),
                    userProvider.attributes()
                ) ?: key.defaultValue()
            }
        } catch (err: Throwable) {
            reportError("getFeatureVariableString()", err)
            key.defaultValue()
        }
    }

    override fun getDouble(key: DoubleVariable): Double {
        return try {
            if (!isFeatureEnabled(key.featureKey(), userIdFor(key))) {
                key.defaultValue()
            } else {
                optimizelyClient()?.getFeatureVariableDouble(
                    key.featureKey(),
                    key.variableKey(),
                    userIdFor(key),
                    userProvider.attributes()
                ) ?: key.defaultValue()
            }
        } catch (err: Throwable) {
            reportError("getFeatureVariableDouble()", err)
            key.defaultValue()
        }
    }

    /**
     * Boolean variable lookup with a caller-supplied variable key; skips the feature-enabled check.
     */
    override fun isEnabled(key: FeatureVariable, variableKey: String): Boolean {
        // isEnabled bypasses isFeatureEnabled, so it repeats the readiness check itself. When the
        // SDK is not ready it returns false without touching the client.
        if (optimizelyProvider.isSdkNotReady()) {
            Timber.e("Optimizely SDK not initialized.")
            errorReporter.track(
                "AndroidOptimizely", "OPTIMIZELY_ERROR",
                errorMap("OPTIMIZELY_ERROR_TYPE_SDK_INIT")
            )
            return false
        }
        return try {
            this.optimizelyClient()?.getFeatureVariableBoolean(
                key.featureKey(),
                variableKey,
                userIdFor(key),
                userProvider.attributes()
            ) ?: false
        } catch (err: Throwable) {
            reportError("getFeatureVariableBoolean()", err)
            false
        }
    }

    /**
     * Returns false when the SDK is not ready, the client is null, or the call throws. Every typed
     * getter therefore falls back to its default in each of those cases. The not-ready branch
     * tracks an event on every call.
     */
    private fun isFeatureEnabled(featureKey: String, userId: String): Boolean {
        if (optimizelyProvider.isSdkNotReady()) {
            Timber.e("Optimizely SDK not initialized.")
            errorReporter.track(
                "AndroidOptimizely", "OPTIMIZELY_ERROR",
                errorMap("OPTIMIZELY_ERROR_TYPE_SDK_INIT")
            )
            return false
        }

        return try {
            this.optimizelyClient()?.isFeatureEnabled(
                featureKey,
                userId,
                userProvider.attributes()
            ) ?: false
        } catch (err: Throwable) {
            reportError("isFeatureEnabled()", err)
            false
        }
    }

    /**
     * The API failure is tracked with reason OPTIMIZELY_ERROR_TYPE_SDK_API and the method label as
     * detail, for example "getFeatureVariableDouble()".
     */
    private fun reportError(method: String, throwable: Throwable) {
        Timber.e(throwable, "${method} failed")
        errorReporter.track(
            "AndroidOptimizely", "OPTIMIZELY_ERROR",
            errorMap("OPTIMIZELY_ERROR_TYPE_SDK_API", method)
        )
    }

    /**
     * errorMap("OPTIMIZELY_ERROR_TYPE_SDK_INIT") yields two entries, source and reason. Passing a
     * detail such as "isFeatureEnabled()" adds a third, OPTIMIZELY_ERROR_DETAIL.
     */
    private fun errorMap(reason: String, detail: String? = null): Map<String, String> = when (detail) {
        null -> mapOf(
            "OPTIMIZELY_ERROR_SOURCE" to errorSource,
            "OPTIMIZELY_ERROR_REASON" to reason
        )
        else -> mapOf(
            "OPTIMIZELY_ERROR_SOURCE" to errorSource,
            "OPTIMIZELY_ERROR_REASON" to reason,
            "OPTIMIZELY_ERROR_DETAIL" to detail
        )
    }

    /**
     * USER scope resolves to the signed-in user id and DEVICE scope to the device id. Because this
     * when is an expression, every Scope value needs a branch here.
     */
    private fun userIdFor(key: FeatureScoped<*>): String = when (key.scope()) {
        Scope.USER -> userProvider.userId()
        Scope.DEVICE -> deviceIdProvider.deviceId()
    }

}
