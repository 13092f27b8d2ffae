/*
 * Returns a GateKeeper Int for a feature. For each subtype of cacheAndReturnIdentifiers it picks a
 * key from a call on another type and reads that key through the injected readExternal. Instances
 * come from injection or from RuntimeGateKeeperProvider.resolverFor.
 */
package o

import javax.inject.Inject

class RuntimeGateKeeperResolver @Inject constructor(private val external: readExternal) {

    /**
     * Selects the GateKeeper value for a [cacheAndReturnIdentifiers].
     *
     * @return the [Int] that [external] holds for the key matching [feature]
     */
    fun resolve(feature: cacheAndReturnIdentifiers): Int {
        // A when used as the return value with no else must cover every subtype, so a new subtype
        // of cacheAndReturnIdentifiers fails to compile until it gets a branch here.
        return when (feature) {
            is finishPendingCall -> {
                val next = oddCounter + 77
                evenCounter = next % 128
                external.`INotificationSideChannel$Stub`(
                    `pollCallbacks$lambda_1`.cancelAll_7.INotificationSideChannel()
                )
            }

            is `access$open` -> external.`INotificationSideChannel$Stub`(
                getFeature.valueOf.cancel()
            )

            is `getMEASUREMENT_EVENT_NOTIFICATION_NAME$facebook_core_release` -> external.`INotificationSideChannel$Stub`(
                `FetchedAppGateKeepersManager$$ExternalSyntheticLambda1`.valueOf.values()
            )

            is enableChecks -> external.`INotificationSideChannel$Stub`(
                ActiveChallengeItem.values.cancelAll()
            )

            is BundleJSONConverter -> external.`INotificationSideChannel$Stub`(
                `FeatureManager$Callback`.valueOf.cancelAll()
            )

            is ThreadSafe -> {
                // The lookup is stored before the counter update so that this branch still yields
                // the lookup result as its value.
                val value = external.`INotificationSideChannel$Stub`(
                    `DialogPresenter$$ExternalSyntheticLambda0`.cancel.cancel()
                )
                val next = oddCounter + 111
                evenCounter = next % 128
                value
            }
        }
    }

    companion object {
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
