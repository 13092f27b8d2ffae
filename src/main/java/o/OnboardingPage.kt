package o

/**
 * The Hestia onboarding carousel's pages, with each page's picture. The pictures are not in this
 * source: a plain placeholder drawable stands in for the zones page's.
 */
enum class OnboardingPage(private val drawableRes: Int) {
    ZONES(com.calmevan.callisto.R.drawable.hestia_onboarding_zones_image),
    ;

    /** Fresco's URI of a local resource (res:///id). */
    fun imageUrl(): String = "res:///$drawableRes"
}
