/*
 * Base presenter for a class details screen. It forwards each lifecycle call to one
 * PerformanceMonitorUtil created at construction, so any rules on call order are that monitor's.
 * It also reads one resetDefaultRequestConfig from the producer at construction. That value drives
 * the button on the error card that attachView adds to an EpoxyController.
 */
package o

import android.view.View
import android.view.Window
import com.calmevan.app.performance.PerformanceMonitorUtil
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController

abstract class ClassDetailsPresenter(
    dataHolderProvider: ThrottlingProducer<resetDefaultRequestConfig>,
    applicationContext: getProgressMap,
) : _findInterfaceMapping(),
    `R$animator` {

    /**
     * Created once per presenter from applicationContext, with a label built from "Class Details".
     * All lifecycle overrides share this instance.
     */
    private val prepareTarget: PerformanceMonitorUtil = applicationContext.cancel(
        `initializeCodelessSetupEnabledAsync$lambda_0`.INotificationSideChannel("Class Details"),
    )
    protected val holder: resetDefaultRequestConfig = dataHolderProvider.get()

    override fun start() {
        prepareTarget.start()
    }

    override fun startAt(startTime: Long) {
        prepareTarget.startAt(startTime)
    }

    fun attachView(prepareMonitor: EpoxyController) {
        // A new listener is built on each attachView call. Clicking the error card button calls
        // readTypedObject on the holder captured at construction.
        val navigateToStackSelector = View.OnClickListener { holder.readTypedObject() }
        Assertions(
            "errorCard",
            title = getImageDecoder.Stub.class_details_error_title,
            buttonText = getImageDecoder.Stub.class_details_error_button_text,
            buttonClickListener = navigateToStackSelector,
        ).cancelAll(prepareMonitor)
    }

    override fun onViewsIdle() {
        prepareTarget.onViewsIdle()
    }

    override fun stop() {
        prepareTarget.stop()
    }

    override fun abandonView() {
        prepareTarget.abandonView()
    }

    override fun finish(
        view: View,
        window: Window?,
        movementRawData: LifecycleOwner?,
    ) {
        prepareTarget.finish(view, window, movementRawData)
    }

    override fun destroy() {
        prepareTarget.destroy()
    }
}
