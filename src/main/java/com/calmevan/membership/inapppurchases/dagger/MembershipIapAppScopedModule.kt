/*
 * Picks the in-app purchases client: the mockClient provider's instance when local properties or a
 * feature toggle ask for it, otherwise a client built by the Google Play factory.
 */
package com.calmevan.membership.inapppurchases.dagger

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import common.FeatureToggle
import common.FeatureToggleChecker
import common.GooglePlayClientFactory
import o.InvitedUserInput
import common.LocalProperties
import o.SubtitleSelectionDialog
import javax.inject.Provider

class MembershipIapAppScopedModule {
    /**
     * Providers stay lazy, so only the chosen branch creates an object; a true local property
     * short-circuits the toggle check.
     */
    fun providesMembershipInAppPurchasesStartFlowState(
        iapClient: FeatureToggleChecker,
        googlePlayClient: Provider<GooglePlayClientFactory>,
        mockClient: Provider<InvitedUserInput>,
        localProperties: LocalProperties
    ): MembershipInAppPurchasesClient {
        // The mock client wins when requested locally or switched on by the toggle
        return if (localProperties.useMockClient() ||
            iapClient.isEnabled(SubtitleSelectionDialog.mockClientToggle() as FeatureToggle)
        ) {
            mockClient.get()
        } else {
            googlePlayClient.get().createClient()
        }
    }
}
