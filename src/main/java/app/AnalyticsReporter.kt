/*
 * Wraps screen, field and product-name values in event objects and passes each one straight to the
 * injected tracker's trackEvent, keeping no state.
 */
package app

class AnalyticsReporter @Injectable constructor(private val webDialog: AnalyticsTracker) {

    fun trackScreen(screen: String) {
        webDialog.trackEvent(ScreenEvent(screen))
    }

    fun trackField(screen: String, field: String) {
        webDialog.trackEvent(FieldEvent(screen, field))
    }

    fun trackProductName(productName: String) {
        webDialog.trackEvent(ProductNameEvent(productName))
    }
}
