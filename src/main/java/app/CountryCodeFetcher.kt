package app

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

/** Returns the code of the country fetched by the client, or of [Country.USA] if fetching fails. */
suspend fun bottomContainerFor(membershipInAppPurchasesClient: MembershipInAppPurchasesClient): String {
    // A failed fetch falls back to USA, so a country code is always returned.
    val container = when (val countryResult = membershipInAppPurchasesClient.getCountry()) {
        is Outcome.Failure -> Country.USA
        is Outcome.Success -> countryResult.value
    }

    return container.code
}
