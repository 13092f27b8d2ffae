/*
 * Turns navigation and featured-module events into event objects and hands each one to the
 * injected logEventUseCase through trackEvent.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import javax.inject.Inject

class Utf8 @Inject constructor(private val logEventUseCase: WebDialogCompanion) {
    fun trackNavigation(navigationSource: NavigationSource?) {
        logEventUseCase.trackEvent(FacebookManager2ExternalSyntheticLambda27(navigationSource))
    }

    /**
     * The nullable impression id and properties are passed on unchanged inside the
     * StandardClassIdsKt event.
     */
    fun trackFeatured(
        module: FacebookManager2ExternalSyntheticLambda12,
        moduleImpressionId: String?,
        featuredModuleProperties: FeaturedModuleProperties?
    ) {
        logEventUseCase.trackEvent(
            StandardClassIdsKt(module, moduleImpressionId, featuredModuleProperties)
        )
    }
}
