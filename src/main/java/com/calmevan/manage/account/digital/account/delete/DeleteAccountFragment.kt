/*
 * Shows the delete-account screen as a modal: the content view is inflated from
 * fragment_delete_account, and once it exists a DeleteAccountViewListener wrapping it is passed,
 * with this fragment, to the injected DeleteAccountDelegate through bindTo. The delegate must be
 * injected before onViewCreated runs, because requireDelegate throws while it is null. The
 * companion hands out the class's log tag.
 */
package com.calmevan.manage.account.digital.account.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calmevan.ui.common.modal.ModalFragment
import common.DeleteAccountDelegate
import common.DeleteAccountListener
import common.DeleteAccountViewListener
import common.FragmentUtils as LogTags
import common.R
import javax.inject.Inject

class DeleteAccountFragment : ModalFragment() {
    @JvmField
    @Inject
    var delegate: DeleteAccountDelegate? = null

    companion object {
        // Scratch counters that only feed the opaque branch conditions below.
        private var fragmentState = 1
        /**
         * Computed once, when the companion initializes, from the class's KClass; every tag
         * accessor returns this same string.
         */
        private val TAG: String = LogTags.tagFor(DeleteAccountFragment::class)
        private var fragmentSeed = 0
        private var tagSeed = 0
        private var tagState = 1

        /**
         * With the starting values, 1 + 115 = 116, which is even, so the throw is skipped and
         * fragmentSeed becomes 116.
         */
        init {
            val i = fragmentState + 115
            fragmentSeed = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun readTag(): String {
            val i = 2 % 2
            val i1 = fragmentState + 115
            fragmentSeed = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return TAG
        }

        /**
         * Alias for tag, so both names yield the same string.
         */
        fun fragmentTag(): String = tag()

        /**
         * Reaches TAG through readTag, so the counter checks in both methods run before the value
         * comes back.
         */
        fun tag(): String {
            val i = 2 % 2
            val i1 = tagState + 111
            tagSeed = i1 % 128
            val i2 = i1 % 2
            val value = readTag()
            if (i2 != 0) {
                val i3 = 96 / 0
            }
            return value
        }
    }

    /**
     * Returns the injected delegate, or throws UninitializedPropertyAccessException when injection
     * has not set it, so onViewCreated can use the result with !! only after injection has
     * happened.
     */
    fun requireDelegate(): DeleteAccountDelegate? {
        val i = 2 % 2
        val i1 = fragmentSeed + 75
        fragmentState = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        val delegate = this.delegate
        if (delegate != null) {
            return delegate
        }
        throw UninitializedPropertyAccessException("")
        val i2 = fragmentSeed + 31
        fragmentState = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return null
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val i = 2 % 2
        val i1 = fragmentSeed + 33
        fragmentState = i1 % 128
        val i2 = i1 % 2
        // attachToRoot is false, so the view comes back unattached and container only supplies
        // layout parameters.
        val view = inflater.inflate(R.layout.fragment_delete_account, container, false)
        val i3 = fragmentState + 93
        fragmentSeed = i3 % 128
        val i4 = i3 % 2
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val i = 2 % 2
        // super runs first, then the delegate is bound to a listener built around the freshly
        // created view.
        super.onViewCreated(view, savedInstanceState)
        requireDelegate()!!.bindTo(DeleteAccountViewListener(view) as DeleteAccountListener, this as Fragment)
        val i1 = fragmentState + 59
        fragmentSeed = i1 % 128
        val i2 = i1 % 2
    }
}
