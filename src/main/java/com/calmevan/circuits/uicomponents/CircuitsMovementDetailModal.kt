/*
 * Presents the circuits movement detail as a modal. It inflates the layout, then passes the
 * created view and the fragment itself to the injected delegate. The presentation style is taken
 * from the injected provider. Both fields must be injected before the view is created, or reading
 * a lateinit field throws.
 */
package com.calmevan.circuits.uicomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import o.StringDeserializer
import o.`TreeTraversingParser$1`
import o.UUIDDeserializer
import o.`UntypedObjectDeserializer$Vanilla`
import javax.inject.Inject
import o.setBitmapPrepareToDraw

class CircuitsMovementDetailModal : ModalFragment() {

    @Inject lateinit var delegate: setBitmapPrepareToDraw

    @Inject lateinit var platformType: Provider<`TreeTraversingParser$1`>

    /**
     * The provider is read again on each call. Only a match with `TreeTraversingParser$1`.cancel
     * gives a full-screen, dark-themed modal; any other value gives StringDeserializer.notify.
     */
    override fun T_(): StringDeserializer =
        if (platformType.get() == `TreeTraversingParser$1`.cancel) {
            StringDeserializer.cancel(fullScreen = true, forcedTheme = UUIDDeserializer.DARK)
        } else {
            StringDeserializer.notify
        }

    override fun cancel(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the returned view is not yet added to the container.
        return inflater.inflate(R.layout.modal_circuits_movement_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the view is ready before the delegate receives it.
        delegate.notify(view, this)
    }

    companion object {
        val TAG: String = `UntypedObjectDeserializer$Vanilla`.INotificationSideChannel(CircuitsMovementDetailModal::class)

        fun newInstance(): CircuitsMovementDetailModal {
            return CircuitsMovementDetailModal()
        }
    }
}
