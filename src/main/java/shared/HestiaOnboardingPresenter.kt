package shared

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragmentWatcher
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingParameter
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate.HestiaOnboardingBirthdatePage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.done.HestiaOnboardingDonePage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.sleep.HestiaOnboardingSleepPage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.wear.HestiaOnboardingWearPage
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.zones.HestiaOnboardingZonesPage
import javax.inject.Inject
import javax.inject.Provider
import o.HestiaOnboarding
import org.joda.time.LocalDate
import org.joda.time.Years

/** The Hestia onboarding fragment's watcher, under the name the fragment imports it by. */
typealias HestiaOnboardingWatcher = HestiaOnboardingFragmentWatcher

/** The platform the app runs on, under the name the Hestia onboarding fragment reads it by. */
typealias PolarisTagAdapter = PlatformType

/** The lifecycle observer and owner, under the names HestiaOnboardingFragmentWatcher takes them by. */
typealias LifecycleCallbacks = androidx.lifecycle.DefaultLifecycleObserver
typealias LifecycleSource = androidx.lifecycle.LifecycleOwner

/**
 * The Hestia onboarding's view logic: it shows the pages one at a time in the fragment's view (wear,
 * zones, sleep, birthdate, done), each page's button moving on to the next. The birthdate page's zones
 * button takes the birthdate set there (the maximum heart rate is 220 less the age), its decline button
 * goes on without one; the done page shows the monitor's id and that maximum, and its button closes the
 * onboarding. Back steps to the page before; on the first page it closes the onboarding.
 */
class HestiaOnboardingPresenter @Inject constructor(
    private val platformType: Provider<PlatformType>,
    private val navigator: o.HestiaNavigator,
) {
    enum class Page { WEAR, ZONES, SLEEP, BIRTHDATE, DONE }

    private var fragment: HestiaOnboardingFragment? = null
    private var container: ViewGroup? = null
    private lateinit var parameter: HestiaOnboardingParameter

    var page: Page = Page.WEAR
        private set

    /** Read once back was pressed: only the first page lets the onboarding close. */
    var canDismiss: Boolean = true
        private set

    var birthdate: LocalDate? = null
        private set

    var hrMax: Int? = null
        private set

    fun bindView(views: BoundView, fragment: HestiaOnboardingFragment) {
        this.fragment = fragment
        // The fragment's content (fragment_hrm_onboarding) inside the modal's wrapper holds the page.
        container = views.rootView.findViewById<ViewGroup>(R.id.modal_content).getChildAt(0) as ViewGroup
        parameter = requireNotNull(fragment.requireArguments().getParcelable<Parcelable>("boundViewModelParameter")) as HestiaOnboardingParameter
        show(page)
    }

    /** Shows the current page again. */
    fun refresh() = show(page)

    fun prepareDismiss() {
        canDismiss = page.ordinal == 0
        if (!canDismiss) show(Page.values()[page.ordinal - 1])
    }

    private fun next() = show(Page.values()[page.ordinal + 1])

    private fun show(shown: Page) {
        page = shown
        val root = container ?: return
        val context = root.context
        val view: View = when (shown) {
            Page.WEAR -> HestiaOnboardingWearPage(context).apply { setNextButton { next() } }
            Page.ZONES -> HestiaOnboardingZonesPage(context).apply { setNextButton { next() } }
            Page.SLEEP -> HestiaOnboardingSleepPage(context).apply { setNextButton { next() } }
            Page.BIRTHDATE -> HestiaOnboardingBirthdatePage(context).apply {
                setup(HestiaOnboarding.Config(parameter.ignoreUnknownProperties, platformType.get()))
                setBirthdateCell(birthdate)
                if (birthdate == null) setAddBirthdateButton() else removeAddBirthdateButton()
                setZonesButton {
                    val date = delegate.birthdate
                    if (date == null) {
                        delegate.showBirthdateMissing()
                    } else {
                        birthdate = date
                        hrMax = 220 - Years.yearsBetween(date, LocalDate.now()).years
                        next()
                    }
                }
                setDeclineButton({
                    hrMax = null
                    next()
                })
            }
            Page.DONE -> HestiaOnboardingDonePage(context).apply {
                setConnectedHestiaData(parameter.device.id, hrMax)
                setDoneButton { navigator.dismissOnboarding() }
            }
        }
        root.removeAllViews()
        root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
