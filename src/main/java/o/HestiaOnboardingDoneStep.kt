/*
 * Wraps one connected device as the onboarding step keyed "onboarding_done". Binding fills the
 * page with the device's data and details and attaches the done listener. Unbinding detaches the
 * listener by setting it to null. The page is built from a context, and the single device is
 * reported as the step's contents.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.companion.devices.digital.hestia.onboarding.pages.done.HestiaOnboardingDonePage

class HestiaOnboardingDoneStep(
    private val item: OnboardingDevices.ConnectedDevice,
    private val doneClickListener: View.OnClickListener
) : OnboardingStep<HestiaOnboardingDonePage>("onboarding_done") {

    private val items = arrayOf(item)
    /**
     * Fixed at -1; position() returns this value.
     */
    private val index = -1

    override fun bind(page: HestiaOnboardingDonePage) {
        setConnectedDeviceDataAndListener(page)
    }

    override fun unbind(page: HestiaOnboardingDonePage) {
        clearDoneListener(page)
    }

    protected override fun position(): Int {
        return index
    }

    protected fun devices(): Array<OnboardingDevices.ConnectedDevice> {
        return items
    }

    override fun contents(): Array<out Any> {
        return devices()
    }

    override fun createPage(context: Context): HestiaOnboardingDonePage {
        return HestiaOnboardingDonePage(context)
    }

    fun setConnectedDeviceDataAndListener(page: HestiaOnboardingDonePage) {
        page.setConnectedHestiaData(item.deviceData(), item.deviceDetails())
        page.setDoneButton(doneClickListener)
    }

    fun clearDoneListener(page: HestiaOnboardingDonePage) {
        page.setDoneButton(null)
    }
}
