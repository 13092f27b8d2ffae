/*
 * Abstract base for modal fragments that share one message layout and the open/close fragment
 * animations. Subclasses override config to choose the modal configuration; the default is
 * ModalConfig.Shown.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment

abstract class NoDarkMode : ModalFragment() {
    override val modalConfig: ModalConfig
        get() = config

    protected open val config: ModalConfig = ModalConfig.Shown

    override val enterAnimation: Int? = CommonR.anim.fragment_open_enter

    override val exitAnimation: Int? = CommonR.anim.fragment_close_exit

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false for attachToRoot leaves attaching the view to the modal host; container
        // only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_program_message_modal, container, false)
    }
}
