/*
 * Shows the users one member follows, mirroring the followers screen. newInstance packs the user
 * id, relationship value and guest pass SKU into the arguments. onViewCreated binds the
 * FollowingDelegate to the member_list view, copies those arguments into it and defers
 * loadFollowing to attachWhenVisible.
 */
package com.calmevan.members.digital.following

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import com.raltabex.dto.Relationship
import o.FollowingDelegate
import javax.inject.Inject as Injected
import o.MembersViewBinder
import o.R
import o.attachWhenVisible

class FollowingFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: FollowingDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.member_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(MembersViewBinder(view))
        delegate.relationshipValue = requireArguments().getString("relationship_value") ?: "Other"
        // The user id is required, so a missing one stops setup with IllegalStateException before
        // loading is scheduled.
        delegate.userId = requireArguments().getString("user_id") ?: throw IllegalStateException("user id cannot be null")
        requireArguments().getString("guest_pass_sku")?.let {
            delegate.setGuestPassSku(it)
        }
        attachWhenVisible {
            delegate.loadFollowing()
        }
    }

    override fun onDestroyView() {
        // The delegate is released before super runs the fragment's own view teardown.
        delegate.release()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(userId: String, relationship: Relationship?, guestPassSku: String): FollowingFragment {
            val fragment = FollowingFragment()
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            // A null relationship is stored as "Other", the same fallback onViewCreated applies.
            bundle.putString("relationship_value", relationship?.analyticsValue ?: "Other")
            bundle.putString("guest_pass_sku", guestPassSku)
            fragment.arguments = bundle
            return fragment
        }
    }
}
