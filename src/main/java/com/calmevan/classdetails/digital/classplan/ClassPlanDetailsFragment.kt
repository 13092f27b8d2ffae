/*
 * Shows the class plan details screen. The fixed class_plan_details layout is inflated, then the
 * injected delegate binds to that view and this fragment, and the refresh action registered on the
 * fragment calls the delegate's refresh. Instances are built through newInstance, which attaches a
 * ClassPlanDetailsParameter holding the class id and navigation tracker.
 */
package com.calmevan.classdetails.digital.classplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.ClassPlanDetailsFragmentDelegate
import common.R
import common.setParameter
import common.setRefreshAction
import javax.inject.Inject

/**
 * [ClassPlanDetailsFragment] displays the details of the plan of a class.
 */
class ClassPlanDetailsFragment : DaggerViewHostFragment() {
    @Inject
    internal lateinit var delegate: ClassPlanDetailsFragmentDelegate

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(
        R.layout.class_plan_details,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        setRefreshAction { delegate.refresh() }
    }

    internal companion object {
        internal fun newInstance(
            classId: String,
            navigationTracker: NavigationTracker
        ): ClassPlanDetailsFragment = ClassPlanDetailsFragment()
            .setParameter(ClassPlanDetailsParameter(classId, navigationTracker))
    }
}
