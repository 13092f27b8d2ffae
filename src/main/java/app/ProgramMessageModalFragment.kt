/*
 * Base modal for program messages, with a fixed content layout and fixed open and close
 * animations. The modal style comes from getStyle, which subclasses may override.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment

abstract class ProgramMessageModalFragment : ModalFragment() {
    private val defaultStyle: ModalStyle.Default = ModalStyle.Default
    private val enterAnimRes: Int = CommonR.anim.fragment_open_enter
    private val exitAnimRes: Int = CommonR.anim.fragment_close_exit

    override fun getModalStyle(): ModalStyle {
        return getStyle()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false for attachToRoot returns the inflated view without adding it to container.
        return InflaterUtils.wrap(inflater).inflate(ProgramR.layout.fragment_program_message_modal, container, false)
    }

    override val enterAnimation: Int? get() {
        return enterAnimRes
    }

    override val exitAnimation: Int? get() {
        return exitAnimRes
    }

    protected open fun getStyle(): ModalStyle.Default {
        return defaultStyle
    }
}
