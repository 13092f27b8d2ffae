/*
 * Describes the pairing start page as a PageModel keyed "pairing_start": it builds a
 * HestiaPairingStartPage, gives it the stored header data and connect-button listener on bind, and
 * clears that listener on unbind.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.start.HestiaPairingStartPage

class PairingStartPageModel(
    headerData: PageHeader.Data,
    onClickListener: View.OnClickListener
) : PageModel("pairing_start") {
    private val clickListener: View.OnClickListener = onClickListener
    /**
     * Fixed at -1, so pageId() returns the same value for every instance.
     */
    private val pageId: Int = -1
    private val pinnerArray: Array<PageHeader.Data> = arrayOf(headerData)
    private val pinner: PageHeader.Data = headerData

    override fun pageId(): Int {
        return this.pageId
    }

    override fun pinners(): Array<out Any> {
        return this.headerArray()
    }

    protected fun headerArray(): Array<PageHeader.Data> {
        return this.pinnerArray
    }

    override fun createView(context: Context): View {
        return this.newPage(context)
    }

    /**
     * Both bind and unbind cast the page, so any other view type throws ClassCastException.
     */
    override fun unbind(page: Any) {
        this.resetConnectButton(page as HestiaPairingStartPage)
    }

    override fun bind(page: Any) {
        this.bindPage(page as HestiaPairingStartPage)
    }

    fun newPage(context: Context): HestiaPairingStartPage {
        return HestiaPairingStartPage(context)
    }

    fun bindPage(page: HestiaPairingStartPage) {
        page.setHeader(this.pinner)
        page.setConnectButton(this.clickListener)
    }

    fun resetConnectButton(page: HestiaPairingStartPage) {
        // Passing null detaches the listener, so the page keeps no reference to it after
        // unbinding.
        page.setConnectButton(null)
    }
}
