/*
 * Supplies fixed placeholder legal contract agreements for each ButtonCount, one agreement per
 * button. A helper fills the fields the fake needs and leaves every other field null.
 */
package app

import com.raltabex.dto.LegalContractAgreement
import org.joda.time.DateTime
import kotlin.collections.listOf

/**
 * Each agreement's fake address embeds its id, so opening it shows which contract was chosen.
 */
@Suppress("LongParameterList")
private fun createAgreement(
    id: String,
    title: String,
    slug: String,
    dateTime: DateTime = DateTime.parse("2010-12-24T11:45+01:00"),
    fakeUrl: String = "http://www.example.com/this-is-a-fake-url-which-wont-load?you-clicked-contract-with-id=$id",
) = LegalContractAgreement(id, null, slug, dateTime, null, fakeUrl, null, title, null)

fun ButtonCount.contractsFor(): List<LegalContractAgreement> = when (this) {
    ButtonCount.ONE_BUTTON -> listOf(
        createAgreement(id = "fakeId2", title = "Privacy Policy", slug = "privacy_policy"),
    )

    ButtonCount.TWO_BUTTONS -> listOf(
        createAgreement(id = "fakeId1", title = "Terms of Service", slug = "terms_of_service"),
        createAgreement(id = "fakeId3", title = "Membership Terms", slug = "subscription_terms"),
    )

    // Ids are reused across cases, so fakeId2 is the privacy policy both here and in ONE_BUTTON.
    // This list puts the privacy policy first, unlike TWO_BUTTONS.
    ButtonCount.THREE_BUTTONS -> listOf(
        createAgreement(id = "fakeId2", title = "Privacy Policy", slug = "privacy_policy"),
        createAgreement(id = "fakeId3", title = "Membership Terms", slug = "subscription_terms"),
        createAgreement(id = "fakeId1", title = "Terms of Service", slug = "terms_of_service"),
    )
}
