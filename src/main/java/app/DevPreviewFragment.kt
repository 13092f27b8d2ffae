/*
 * Shows a chosen layout inside a modal for previewing. newInstance wraps a layout id in a
 * DevPreviewParameter and attaches it to a new fragment. onCreateContentView reads a
 * DevPreviewParameter from the arguments under "boundViewModelParameter", inflates the dev_preview
 * frame and inflates the stored layout with that frame as parent. The companion also exposes a
 * class tag computed once by ClassTags.tagOf.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.dev.menu.DevPreviewParameter
import com.calmevan.ui.common.modal.ModalFragment
import common.withParameter

/**
 * Modal used for dev preview
 */
class DevPreviewFragment : ModalFragment() {

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val i = 2 % 2
        // attachToRoot is false, so the frame is returned to the modal rather than added to
        // container.
        val view = inflater.inflate(R.layout.dev_preview, container, false)

        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        // A missing key only yields null, and the inner layout is skipped.
        val boundViewModelParameter = requireArguments()
            .getParcelable<DevPreviewParameter>("boundViewModelParameter")

        if (boundViewModelParameter != null) {
            val i1 = phase + 31
            round = i1 % 128
            if (i1 % 2 == 0) {
                // The cast requires the root of dev_preview to be a ViewGroup, or it throws
                // ClassCastException. Only the other branch attaches the inflated layout to that
                // root.
                inflater.inflate(boundViewModelParameter.value, view as ViewGroup, false)
            } else {
                inflater.inflate(boundViewModelParameter.value, view as ViewGroup, true)
            }
            val i2 = phase + 121
            round = i2 % 128
            val i3 = i2 % 2
        }

        return view
    }

    companion object {
        private var phase = 0
        private var round = 1
        private var factoryPhase = 0
        private var factoryRound = 1
        /**
         * Computed once when the companion is initialized. readTag and tag both return this value.
         */
        private val TAG = ClassTags.tagOf(DevPreviewFragment::class)

        init {
            val i = phase + 113
            round = i % 128
            if (i % 2 == 0) {
                val i1 = 25 / 0
            }
        }

        @JvmStatic
        fun readTag(): String {
            val i = 2 % 2
            val i1 = round + 115
            phase = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return TAG
        }

        fun tag(): String {
            val i = 2 % 2
            val i1 = factoryPhase + 115
            factoryRound = i1 % 128
            if (i1 % 2 == 0) {
                readTag()
                throw NullPointerException()
            }
            return readTag()
        }

        fun newInstance(layoutId: Int): DevPreviewFragment {
            val i = 2 % 2
            // withParameter returns a wider type, so its result is cast back to
            // DevPreviewFragment.
            val fragment = DevPreviewFragment().withParameter(DevPreviewParameter(layoutId)) as DevPreviewFragment
            val i1 = factoryRound + 73
            factoryPhase = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 23 / 0
            }
            return fragment
        }
    }
}
