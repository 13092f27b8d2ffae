/*
 * Shows the followers of one user in the shared member_list layout. The arguments that newInstance
 * writes are read back in onViewCreated. They are pushed into the injected FollowersDelegate after
 * it is bound to the view, loading starts through attachWhenVisible, and onDestroyView releases
 * the delegate.
 */
package com.calmevan.members.digital.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import com.raltabex.dto.Relationship
import o.FollowersDelegate
import javax.inject.Inject as Injected
import o.MembersViewBinder
import o.R
import o.attachWhenVisible

class FollowersFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: FollowersDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.member_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(MembersViewBinder(view))
        // A missing key falls back to "Other", the same default newInstance stores for a null
        // relationship.
        delegate.relationshipValue = requireArguments().getString("relationship_value") ?: "Other"
        // A bundle without a user id fails here with IllegalStateException.
        delegate.userId = requireArguments().getString("user_id") ?: throw IllegalStateException("user id cannot be null")
        // newInstance always stores a SKU, so the delegate is left unchanged only when the key is
        // absent.
        requireArguments().getString("guest_pass_sku")?.let {
            delegate.guestPassSku = it
        }
        attachWhenVisible {
            delegate.loadFollowers()
        }
    }

    override fun onDestroyView() {
        delegate.release()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(userId: String, relationship: Relationship?, guestPassSku: String): FollowersFragment {
            val fragment = FollowersFragment()
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            bundle.putString("relationship_value", relationship?.analyticsValue ?: "Other")
            bundle.putString("guest_pass_sku", guestPassSku)
            fragment.arguments = bundle
            return fragment
        }
    }
}
