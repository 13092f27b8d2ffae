/*
 * Onboarding route that passes pairing_connecting to OnboardingRoute and shows a
 * HestiaPairingConnectingPage. createView creates the page through createPage. bind casts what it
 * receives and passes it to bindPage, which binds the page with the source given at construction.
 * sourceArray returns that source in a one-element array, and getIndex reports -1. Every call also
 * updates the two companion counters, which all instances share.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.pairing.connecting.HestiaPairingConnectingPage

class PairingConnectingRoute(private val source: PairingParams.Source) : OnboardingRoute<Any?>("pairing_connecting") {
    override fun sourceArray(): Array<PairingParams.Source> {
        val i = counterB + 89
        counterA = i % 128
        val ofs: Array<PairingParams.Source>
        if ((if (i % 2 != 0) 12 else 48) == 12) {
            ofs = typedSources()
            (null as Any?)!!.hashCode()
        } else {
            ofs = typedSources()
        }
        val i1 = counterA + 75
        counterB = i1 % 128
        val i2 = i1 % 2
        return ofs
    }

    /**
     * The array is built once per instance, and typedSources returns this same array each time, so
     * any write into a returned array shows up in later results.
     */
    private val sources: Array<PairingParams.Source> = arrayOf(source)

    /**
     * pageIndex is never reassigned, so getIndex returns -1 whenever it returns.
     */
    private val pageIndex: Int = -1

    protected fun typedSources(): Array<PairingParams.Source> {
        val i = counterA + 95
        counterB = i % 128
        val sources: Array<PairingParams.Source>
        if ((if (i % 2 == 0) 0 else 1) != 1) {
            sources = this.sources
            (null as Any?)!!.hashCode()
        } else {
            sources = this.sources
        }
        val i1 = counterA + 99
        counterB = i1 % 128
        if ((if (i1 % 2 == 0) 67 else 59) != 59) {
            val i2 = 40 / 0
            return sources
        }
        return sources
    }

    override fun bind(origin: Any?) {
        val i = counterB + 67
        counterA = i % 128
        val i1 = i % 2
        // origin must be a HestiaPairingConnectingPage; any other value, null included, makes the
        // cast throw.
        bindPage(origin as HestiaPairingConnectingPage)
        val i2 = counterB + 109
        counterA = i2 % 128
        val i3 = i2 % 2
    }

    override fun createView(context: Context): View {
        val i = counterA + 119
        counterB = i % 128
        val i1 = i % 2
        // A new page is created on each call; views from earlier calls are not reused.
        val createPage = createPage(context)
        val i2 = counterA + 49
        counterB = i2 % 128
        val i3 = i2 % 2
        return createPage
    }

    override fun getIndex(): Int {
        val i = counterA + 67
        counterB = i % 128
        val i1 = i % 2
        val index = this.pageIndex
        val i2 = counterA + 57
        counterB = i2 % 128
        if ((if (i2 % 2 == 0) 1 else 0) != 0) {
            (null as Any?)!!.hashCode()
            return index
        }
        return index
    }

    fun createPage(context: Context): HestiaPairingConnectingPage {
        val page = HestiaPairingConnectingPage(context)
        val i = counterB + 5
        counterA = i % 128
        val i1 = i % 2
        return page
    }

    fun bindPage(page: HestiaPairingConnectingPage) {
        val i = counterB + 25
        counterA = i % 128
        val i1 = i % 2
        // The page is bound with the constructor's source, not with anything taken from the bind
        // argument.
        page.bind(source)
        val i2 = counterA + 27
        counterB = i2 % 128
        if ((if (i2 % 2 == 0) 46 else 9) != 9) {
            val length = (null as Array<*>?)!!.size
        }
    }

    companion object {
        /**
         * Both counters are shared by all instances and kept in 0..127 by the % 128 after each
         * addition; for example, counterB 1 plus 89 gives counterA 90.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
