/*
 * Shows a membership error screen: it inflates a fixed layout, then passes the new view and the
 * fragment itself to an injected binder, which does all further setup. The binder must be injected
 * before onViewCreated runs.
 */
package com.calmevan.membership.gating.membershiperror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.MembershipErrorBinder
import o.R
import common.FragmentUtils as TagFactory

public class MembershipErrorFragment : DaggerViewHostFragment() {
   /**
    * Reading this before injection has filled it throws UninitializedPropertyAccessException.
    */
   @Inject
   public lateinit var delegate: MembershipErrorBinder

   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      // Passing false leaves attaching the view to the fragment manager; passing true would also
      // add it to the container.
      return inflater.inflate(R.layout.fragment_membership_error, container, false)
   }

   public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Binding happens only after super so the base fragment has finished its own view setup.
      delegate.bindView(view, this)
   }

   public interface Callback {
      public abstract fun onCallback()
   }

   public companion object {
      /**
       * Computed once, when the companion is first loaded.
       */
      public val TAG: String = TagFactory.forClass(MembershipErrorFragment::class)

      public fun newInstance(): MembershipErrorFragment {
         return MembershipErrorFragment()
      }
   }
}
