package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.virtualcoach.R

/**
 * The base of the coach's modals: a [ModalFragment] whose content is the kinetic modal layout, a
 * ComposeView (compose_view) that the subclass fills in onViewCreated. The modal's content frame
 * is a FrameLayout; subclasses give the content view under any of the three names below, each of
 * which by default hands on to the next.
 */
abstract class KineticModalFragment : ModalFragment() {

    final override fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?): View =
        onCreateContentView(inflater, parent as FrameLayout?)

    open fun onCreateContentView(inflater: LayoutInflater, container: FrameLayout?): View =
        createContentView(inflater, requireNotNull(container))

    open fun createContentView(inflater: LayoutInflater, container: FrameLayout): View =
        inflateContentView(inflater, container)

    /** Returned unattached; the modal base places it in its content frame. */
    open fun inflateContentView(inflater: LayoutInflater, parent: FrameLayout): View =
        inflater.inflate(R.layout.kinetic_modal_fragment, parent, false)
}
