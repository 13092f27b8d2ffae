/*
 * Hosts the find-members screen and forwards its work to an injected FindMembersDelegate. The
 * delegate is bound to a FindMembersView in onViewCreated and unbound in onDestroyView, so it only
 * holds a view while one exists. newInstance stores the guest pass SKU that onViewCreated later
 * reads back.
 */
package com.calmevan.members.digital.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.FindMembersDelegate
import app.FindMembersView
import app.R
import app.doOnBackPressed
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject

class FindMembersFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: FindMembersDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.find_members, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is bound before the SKU is passed in, so it already has its view when
        // setGuestPassSku runs.
        delegate.bind(FindMembersView(view))
        // requireArguments throws if the fragment was created without an arguments bundle. A
        // missing key yields null, and setGuestPassSku is then skipped.
        val guestPassSku = requireArguments().getString(GUEST_PASS_SKU)
        guestPassSku?.let { delegate.setGuestPassSku(it) }
        doOnBackPressed {
            delegate.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Unbinding before super keeps the delegate from holding the view while it is torn down.
        delegate.unbind()
        super.onDestroyView()
    }

    companion object {
        /**
         * newInstance and onViewCreated share this key, so both must use the same constant.
         */
        private const val GUEST_PASS_SKU = "guest_pass_sku"

        fun newInstance(guestPassSku: String): FindMembersFragment {
            val fragment = FindMembersFragment()

            val args = Bundle()
            args.putString(GUEST_PASS_SKU, guestPassSku)
            fragment.arguments = args

            return fragment
        }
    }
}
