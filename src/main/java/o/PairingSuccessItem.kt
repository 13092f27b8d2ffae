/*
 * Provides the onboarding page item keyed "pairing_success", which builds a
 * HestiaPairingSuccessPage and binds it to the pairing channel given at construction. createView
 * builds the page from a Context, and bind later casts the item back to that page type and hands
 * it the channel. equalityArgs returns a one-element array holding that channel, and itemPriority
 * is fixed at -1.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.success.HestiaPairingSuccessPage

class PairingSuccessItem(private val channel: PairingSession.Channel) : OnboardingPageItem("pairing_success") {
    /**
     * Built once so equalityArgs returns the same array instance on every call.
     */
    private val channels: Array<PairingSession.Channel> = arrayOf(channel)
    private val priority: Int = -1

    override fun itemPriority(): Int {
        return priority
    }

    override fun equalityArgs(): Array<out Any> {
        return channelArray
    }

    protected val channelArray: Array<PairingSession.Channel>
        get() {
            return channels
        }

    override fun bind(item: Any) {
        // Throws ClassCastException for any other type, so bind must receive the page that
        // createView produced.
        this.bindPage(item as HestiaPairingSuccessPage)
    }

    override fun createView(context: Context): View {
        val createPage = this.createPage(context)
        val view = createPage
        return view
    }

    fun createPage(context: Context): HestiaPairingSuccessPage {
        return HestiaPairingSuccessPage(context)
    }

    fun bindPage(hestiaPairingSuccessPage: HestiaPairingSuccessPage) {
        hestiaPairingSuccessPage.bind(channel)
    }
}
