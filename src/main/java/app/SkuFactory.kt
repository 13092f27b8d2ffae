/*
 * Builds Sku values from a tier, billing period and trial option, and gathers a catalog's eight
 * skus into a set. create delegates to buildSku, which derives the product id from the source's
 * skuType prefix. buildSku maps the trial option to an InitialDeal through dealFor.
 */
package app

import com.calmevan.membership.inapppurchases.api.InitialDeal

object SkuFactory {
    /**
     * Because the result is a set, skus that are equal collapse, so it can hold fewer than eight.
     */
    @JvmStatic
    fun allSkus(skuInfo: SkuCatalog): Set<Sku> =
        setOf(
            skuInfo.firstSku,
            skuInfo.secondSku,
            skuInfo.thirdSku,
            skuInfo.fourthSku,
            skuInfo.fifthSku,
            skuInfo.sixthSku,
            skuInfo.seventhSku,
            skuInfo.eighthSku,
        )

    @JvmStatic
    fun create(
        influence: SkuSource,
        appType: AppTier,
        period: BillingPeriod,
        freeTrial: FreeTrialOption,
        customName: String?,
    ) =
        influence.buildSku(
            appType = appType,
            period = period,
            freeTrial = freeTrial,
            customName = customName,
        )

    private fun SkuSource.buildSku(
        appType: AppTier,
        period: BillingPeriod,
        freeTrial: FreeTrialOption,
        customName: String? = null,
    ): Sku {
        val influenceStr =
            when (period) {
                BillingPeriod.Monthly -> "monthly"
                BillingPeriod.Yearly -> "yearly"
            }
        // For AppPlus, Yearly, no trial and no custom name, the id becomes
        // "<prefix>.no_ft.app_plus.yearly". A non-null customName replaces the whole id.
        val appTypeStr =
            when (appType) {
                AppTier.AppOne ->
                    when (freeTrial) {
                        FreeTrialOption.Offered -> "app_one"
                        FreeTrialOption.NotOffered -> "no_ft.app_one"
                    }
                AppTier.AppPlus ->
                    when (freeTrial) {
                        FreeTrialOption.Offered -> "app_plus"
                        FreeTrialOption.NotOffered -> "no_ft.app_plus"
                    }
            }
        // Without a custom name the id is "<prefix>.<app>.<period>"
        val pId = customName ?: "${skuType.idPrefix()}.$appTypeStr.$influenceStr"

        return Sku(
            pId,
            appType,
            period,
            skuType,
            dealFor(freeTrial = freeTrial),
        )
    }

    @JvmStatic
    fun dealFor(
        freeTrial: FreeTrialOption,
    ): InitialDeal =
        when (freeTrial) {
            // An offered trial is always one month with Credit.NONE.
            FreeTrialOption.Offered ->
                InitialDeal.FreeTrial.OneMonth(InitialDeal.FreeTrial.Credit.NONE)
            FreeTrialOption.NotOffered ->
                InitialDeal.NoneOffered
        }
}
