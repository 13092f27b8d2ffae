/*
 * Shows a full-screen map inside a modal by hosting a map fragment as a child. newInstance stores
 * an int type in the fragment's arguments. On first creation, onCreate reads that type and adds a
 * FullScreenMapFragment into the container from the layout that onCreateContentView inflates. The
 * modal reports itself as draggable but not dismissible, and its background colour resource is
 * resolved lazily.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.callisto.R as ModalR
import com.calmevan.callisto.R as ThemeR
import o.RouteVisibility as UserProfileType

public class FullScreenMapModalFragment : ModalFragment() {
    private val draggable: Boolean = true
    public override val defaultBackground: Int
        get() = lazyValue.value

    private var dismissible: Boolean = false
    public override fun isDismissAllowed(): Boolean =
        this.dismissible

    /**
     * Computed once, on the first read of defaultBackground.
     */
    private val lazyValue: Lazy<Int> = lazy { ThemeR.color.slate_3 }

    public override val isDraggable: Boolean
        get() = this.draggable

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the child only on first creation: after recreation the fragment manager restores
        // the existing child, so adding it again would stack a second map.
        if (savedInstanceState == null) {
            val args = this.getArguments()
            // Without arguments the map falls back to the current user's private profile type
            val modalType = args?.getInt(ARG_BOUND_VIEW_MODEL_PARAMETER)
                ?: UserProfileType.CurrentUserPrivate.ordinal
            childFragmentManager.beginTransaction()
                .add(ModalR.id.full_screen_modal_fragment_container, FullScreenMapFragment.newInstance(modalType))
                .commit()
        }
    }

    public override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(ModalR.layout.fragment_full_screen_modal_container, container, false)

    companion object {
        const val REQUEST_CODE = 8
        private const val ARG_BOUND_VIEW_MODEL_PARAMETER = "boundViewModelParameter"

        public fun newInstance(modalType: Int): FullScreenMapModalFragment {
            val fragment = FullScreenMapModalFragment()
            val args = fragment.getArguments()
            val modalTypeInt = modalType
            // A freshly constructed fragment has no arguments, so getArguments is null and the
            // elvis branch builds a Bundle and attaches it; if arguments already existed, the int
            // is put into them directly.
            args?.putInt(ARG_BOUND_VIEW_MODEL_PARAMETER, modalTypeInt) ?: Bundle().apply { putInt(ARG_BOUND_VIEW_MODEL_PARAMETER, modalTypeInt) }.also { fragment.setArguments(it) }

            return fragment
        }
    }
}
