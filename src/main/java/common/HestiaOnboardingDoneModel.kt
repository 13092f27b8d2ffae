/*
 * Links one HestiaDeviceData record to an onboarding done page. createView builds a
 * HestiaOnboardingDonePage, bind fills it with the device name and serial number and attaches the
 * done click listener, and unbind clears that listener. getModelData returns the record in a
 * single-element array, and getViewType returns a fixed value. Each method also advances two
 * counters in the companion object, and all instances share them.
 */
package common

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.onboarding.pages.done.HestiaOnboardingDonePage

class HestiaOnboardingDoneModel(
    private val deviceData: HestiaDevices.HestiaDeviceData,
    private val doneClickListener: View.OnClickListener
) : OnboardingModel("onboarding_done") {
    /**
     * The array is built once at construction, so getDeviceDataArray returns the same array on
     * every call, and anything written into it shows up in later calls.
     */
    private val deviceDataArray: Array<HestiaDevices.HestiaDeviceData> = arrayOf(deviceData)
    private val viewType: Int = -1

    override fun getModelData(): Array<out Any> {
        val i = valuesCount + 15
        notifyCount = i % 128
        val dataArray = getDeviceDataArray()
        val i2 = notifyCount + 121
        valuesCount = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 31 / 0
        }
        return dataArray
    }

    protected fun getDeviceDataArray(): Array<HestiaDevices.HestiaDeviceData> {
        val i = valuesCount + 97
        notifyCount = i % 128
        if (i % 2 != 0) {
            return deviceDataArray
        }
        val hestiaDeviceDataArr = deviceDataArray
        val i2 = 4 / 0
        return hestiaDeviceDataArr
    }

    override fun getViewType(): Int {
        val i = notifyCount + 115
        valuesCount = i % 128
        val i2 = viewType
        val i3 = valuesCount + 113
        notifyCount = i3 % 128
        return i2
    }

    /**
     * The name and serial are read from deviceData on each bind rather than cached in the page
     * model.
     */
    fun bindPage(page: HestiaOnboardingDonePage) {
        val i = valuesCount + 65
        notifyCount = i % 128
        val i2 = i % 2
        page.setConnectedHestiaData(deviceData.deviceName(), deviceData.serialNumber())
        page.setDoneButton(doneClickListener)
        if (i2 == 0) {
            val i3 = 14 / 0
        }
    }

    /**
     * Passing null drops the listener reference that bindPage gave the page.
     */
    fun unbindPage(page: HestiaOnboardingDonePage) {
        val i = valuesCount + 1
        notifyCount = i % 128
        if (i % 2 != 0) {
            page.setDoneButton(null)
        } else {
            page.setDoneButton(null)
            (null as Any?)!!.hashCode()
        }
    }

    fun createPage(context: Context): HestiaOnboardingDonePage {
        val page = HestiaOnboardingDonePage(context)
        val i = valuesCount + 109
        notifyCount = i % 128
        return page
    }

    /**
     * obj must be a HestiaOnboardingDonePage; any other type fails the cast with
     * ClassCastException, and null also fails it.
     */
    override fun bind(obj: Any?) {
        val i = valuesCount + 45
        notifyCount = i % 128
        val i2 = i % 2
        bindPage(obj as HestiaOnboardingDonePage)
        if (i2 != 0) {
            return
        }
        val i3 = 21 / 0
    }

    override fun createView(context: Context): View {
        val i = valuesCount + 29
        notifyCount = i % 128
        val view: View
        if (i % 2 == 0) {
            view = createPage(context)
            val length = (null as Array<Any>?)!!.size
        } else {
            view = createPage(context)
        }
        val i2 = notifyCount + 103
        valuesCount = i2 % 128
        if (i2 % 2 == 0) {
            return view
        }
        val i3 = 70 / 0
        return view
    }

    override fun unbind(obj: Any?) {
        val i = valuesCount + 9
        notifyCount = i % 128
        val i2 = i % 2
        if (i2 == 0) {
            unbindPage(obj as HestiaOnboardingDonePage)
            val i3 = 75 / 0
            return
        }
        unbindPage(obj as HestiaOnboardingDonePage)
    }

    companion object {
        /**
         * These live in the companion, so every instance shares them; each update takes a
         * non-negative sum modulo 128, which keeps both in 0..127.
         */
        private var notifyCount = 1
        private var valuesCount = 0
    }
}
