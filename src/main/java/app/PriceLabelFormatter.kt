/*
 * Builds membership price labels by passing the given price or savings text as the format argument
 * of a string resource looked up through the injected StringResolver.
 */
package app

class PriceLabelFormatter @InjectConstructor constructor(
    val resolver: StringResolver,
) {

    fun perMonth(price: String): String =
        resolver.getString(R.string.membership_common_label_price_per_month, price)

    fun billedAs(price: String): String =
        resolver.getString(R.string.membership_common_label_billed_as_bottomsheet, price)

    fun annualPerMonth(price: String): String =
        resolver.getString(R.string.membership_common_label_price_annual_per_month, price)

    fun termSavings(savings: String): String =
        resolver.getString(R.string.membership_common_tag_term_savings, savings)
}
