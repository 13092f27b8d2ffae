/*
 * Fetches promotions for the current kind of device. The resolved platform, and for Android mobile
 * also the form factor, is mapped to a promotions platform whose apiName is sent to the API. Any
 * combination that is not mapped returns null without making the API call.
 */
package o

import android.content.Context
import com.calmevan.browse.components.core.dto.PromotionsResponse
import com.raltabex.dto.Platform

class PromotionsFetcher @Injectable constructor(
    private val promotionsApi: PromotionsApi,
    private val platformResolver: PlatformResolver,
    private val context: Context
) {

    suspend fun fetchPromotions(): PromotionsResponse? {
        return resolvePromotionsPlatform()?.let {
            promotionsApi.fetchPromotions(it.apiName)
        }
    }

    private fun resolvePromotionsPlatform(): PromotionsPlatform? {
        return when (platformResolver.resolve(context)) {
            Platform.FIRE_TABLET -> PromotionsPlatform.FIRE_TABLET
            // Android mobile is split by form factor, so a Tablet becomes ANDROID_TABLET.
            Platform.ANDROID_MOBILE -> when (platformResolver.formFactor(context)) {
                FormFactor.Tablet -> PromotionsPlatform.ANDROID_TABLET
                FormFactor.Phone -> PromotionsPlatform.ANDROID_MOBILE
                else -> null
            }
            else -> null
        }
    }
}
