/*
 * Adapts one birthdate onboarding state into a view item whose id is that state's hash code.
 * createView builds the page. bindView then pushes the state, two click listeners and the
 * birthdate into it. unbindView clears both listeners and resets the page, so it keeps no stale
 * handlers.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.birthdate.HestiaOnboardingBirthdatePage

internal class BirthdatePageItem(private val item: OnboardingPageState.Birthdate, private val zonesClick: View.OnClickListener, private val declineClick: View.OnClickListener) : ViewItem<View>(item.hashCode()) {
    private val items: Array<OnboardingPageState.Birthdate> = arrayOf(item)

    override val viewType: Int = -1

    protected val channelItems: Array<OnboardingPageState.Birthdate>
        get() = items

    override fun bindView(view: Any) {
        // Any view not built by createView fails this cast with ClassCastException.
        bindPage(view as HestiaOnboardingBirthdatePage)
    }

    public override fun createView(context: Context): View {
        return createPage(context)
    }

    override fun unbindView(view: Any) {
        unbindPage(view as HestiaOnboardingBirthdatePage)
    }

    override fun contentItems(): Array<out Any?> {
        // Returns a one-element array holding only the bound state.
        return channelItems
    }

    fun createPage(context: Context): HestiaOnboardingBirthdatePage {
        return HestiaOnboardingBirthdatePage(context)
    }

    fun bindPage(page: HestiaOnboardingBirthdatePage) {
        page.setState(item)
        page.setZonesButton(zonesClick)
        page.setDeclineButton(declineClick, item.showDecline())
        page.setAddBirthdateButton()
        page.setBirthdateCell(item.birthdate())
    }

    fun unbindPage(page: HestiaOnboardingBirthdatePage) {
        page.setZonesButton(null)
        page.setDeclineButton(null)
        page.reset()
    }
}
