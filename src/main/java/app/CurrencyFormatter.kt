/*
 * Builds the limited-promo popup title by formatting a price through the injected PriceFormatter
 * and placing the result into a title string resource from the StringProvider.
 */
package app

import com.calmevan.membership.inapppurchases.api.MicrosWithCurrency

class CurrencyFormatter @InjectableConstructor constructor(
    private val text: StringProvider,
    private val delegate: PriceFormatter
) {
    fun format(price: MicrosWithCurrency): String {
        val titleRes = MembershipResources.string.membership_limited_promo_popup_title_text
        // The formatted price is cast to a nullable String, so a null result is passed on rather
        // than failing here.
        val formattedPrice = PriceFormatter.dispatch(
            arrayOf<Any?>(delegate, price),
            714781271,
            -714781270,
            System.identityHashCode(delegate)
        ) as String?
        return ResourceStrings.dispatch(
            arrayOf<Any?>(text, titleRes, arrayOf<Any?>(formattedPrice)),
            1461423449,
            -1461423443,
            titleRes
        ) as String
    }
}
