package o

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.calmevan.callisto.R as AppR
import common.ViewInjector
import javax.inject.Inject
import org.joda.time.LocalDate
import shared.PlatformType

/** The Hestia onboarding's settings that a page lays itself out by. */
object HestiaOnboarding {
    data class Config(val isInClass: Boolean, val entryPoint: OnboardingEntryPoint)
}

/** Where the onboarding runs (the app's platform, of which InClass picks the in-class layouts). */
typealias OnboardingEntryPoint = PlatformType

/** A view's own views, handed to the delegate that binds them. */
typealias PresenterViewImpl = app.RootViewFinder

/** Injects a view through the Android injector that holds it. */
fun injectDependencies(view: View) = ViewInjector.inject(view)

/** Replaces the content of a view group: clears it, then runs [block] on it, which inflates anew. */
fun <T : ViewGroup> T.inflateContent(block: T.() -> Unit) {
    removeAllViews()
    block()
}

/** The wear page's view logic: how to wear the monitor, and the next button. */
class OnboardingWearPage @Inject constructor() : BaseViewDelegate() {
    private val title by viewBinder().bind(AppR.id.onboarding_wear_title, TextView::class)
    private val subtitle by viewBinder().bind(AppR.id.onboarding_wear_subtitle, TextView::class)
    private val content by viewBinder().bind(AppR.id.onboarding_wear_content, TextView::class)
    private val nextButton by viewBinder().bind(AppR.id.onboarding_wear_next_button, Button::class)

    fun attachView(views: ViewFinder) = bind(views)

    override fun onViewsBound(views: BoundViews) {
        title.setText(R.string.hestia_onboarding_carousel_title_1)
        subtitle.setText(R.string.hestia_onboarding_carousel_subtitle_1)
        content.setText(R.string.hestia_onboarding_carousel_content_1)
        nextButton.setText(R.string.hestia_onboarding_carousel_next_button)
    }

    fun setNextButton(listener: View.OnClickListener?) = nextButton.setOnClickListener(listener)
}

/** The zones page's view logic, as o.OnboardingZonesFragment shows the page: picture, texts, next button. */
class OnboardingZonesPage @Inject constructor() : BaseViewDelegate() {
    private val image by viewBinder().bind(R.id.onboarding_zones_image, com.facebook.drawee.view.SimpleDraweeView::class)
    private val title by viewBinder().bind(R.id.onboarding_zones_title, TextView::class)
    private val subtitle by viewBinder().bind(R.id.onboarding_zones_subtitle, TextView::class)
    private val nextButton by viewBinder().bind(R.id.onboarding_zones_next_button, com.calmevan.ui.digital.button.Button::class)

    fun attachView(views: ViewFinder) = bind(views)

    override fun onViewsBound(views: BoundViews) {
        image.loadImage(OnboardingPage.ZONES.imageUrl(), placeholder = 0)
        title.setText(R.string.hestia_onboarding_carousel_title_2)
        subtitle.setText(R.string.hestia_onboarding_carousel_subtitle_2)
        nextButton.setText(R.string.hestia_onboarding_carousel_next_button)
    }

    fun setNextButton(listener: View.OnClickListener?) = nextButton.setOnClickListener(listener)
}

/** The done page's view logic: the connected monitor's id and maximum heart rate, and the done button. */
class HestiaOnboardingDonePageDelegate @Inject constructor() : BaseViewDelegate() {
    private val title by viewBinder().bind(AppR.id.onboarding_done_title, TextView::class)
    private val device by viewBinder().bind(AppR.id.onboarding_done_device, TextView::class)
    private val hrMaxText by viewBinder().bind(AppR.id.onboarding_done_hr_max, TextView::class)
    private val doneButton by viewBinder().bind(AppR.id.onboarding_done_button, Button::class)

    override fun onViewsBound(views: BoundViews) {
        title.setText(R.string.hestia_onboarding_done_page_title)
        doneButton.setText(R.string.hestia_onboarding_done_page_button)
    }

    fun setDoneClickListener(listener: View.OnClickListener?) = doneButton.setOnClickListener(listener)

    /** Shows the monitor's id and, where a birthdate gave one, the maximum heart rate. */
    fun setConnectedHestiaData(deviceId: String?, hrMax: Int?) {
        device.text = deviceId
        hrMaxText.visibility = if (hrMax == null) View.GONE else View.VISIBLE
        hrMaxText.text = hrMax?.let { hrMaxText.context.getString(R.string.hestia_onboarding_heart_rate) + ": " + it }
    }
}

/**
 * The birthdate page's view logic: the birthdate cell (a tap opens a date picker while no birthdate is
 * set), the zones button that sets the zones up from it and the decline button.
 */
class HestiaOnboardingBirthdatePageDelegate @Inject constructor() : BaseViewDelegate() {
    private val title by viewBinder().bind(R.id.hestia_onboarding_birthdate_page_title, TextView::class)
    private val subtitle by viewBinder().bind(R.id.hestia_onboarding_birthdate_page_subtitle, TextView::class)
    private val cell by viewBinder().bind(R.id.hestia_onboarding_birthdate_cell, TextView::class)
    private val zonesButton by viewBinder().bind(R.id.hestia_onboarding_birthdate_cta, Button::class)
    private val declineButton by viewBinder().bind(R.id.hestia_onboarding_birthdate_decline, Button::class)

    var birthdate: LocalDate? = null
        private set

    override fun onViewsBound(views: BoundViews) {
        title.setText(R.string.hestia_onboarding_birthdate)
        subtitle.setText(R.string.hestia_onboarding_birthdate_text)
        zonesButton.setText(R.string.hestia_onboarding_setup_zones)
    }

    fun setBirthdate(date: LocalDate?) {
        birthdate = date
        cell.error = null
        cell.text = date?.toString() ?: cell.context.getString(R.string.hestia_onboarding_birthdate)
    }

    fun setAddBirthdateButton() = cell.setOnClickListener { view ->
        val shown = birthdate ?: LocalDate.now().minusYears(30)
        DatePickerDialog(view.context, { _, year, month, day ->
            setBirthdate(LocalDate(year, month + 1, day))
            removeAddBirthdateButton()
        }, shown.year, shown.monthOfYear - 1, shown.dayOfMonth).show()
    }

    fun removeAddBirthdateButton() = cell.setOnClickListener(null)

    /** Tells that the zones need a birthdate. */
    fun showBirthdateMissing() {
        cell.error = cell.context.getString(R.string.hestia_onboarding_error_birthdate_null)
    }

    fun setZonesClickListener(listener: View.OnClickListener?) = zonesButton.setOnClickListener(listener)

    fun setDeclineClickListener(listener: View.OnClickListener?, isHr: Boolean) {
        declineButton.setText(if (isHr) R.string.hestia_onboarding_heart_rate else R.string.hestia_onboarding_no_thanks)
        declineButton.setOnClickListener(listener)
    }
}
