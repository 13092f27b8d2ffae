/*
 * Builds the in-class workout screen: the view is inflated from a layout, then passed with the
 * fragment itself to an injected delegate once it exists. The companion supplies a tag, two
 * container ids and a factory that attaches launch arguments to a new instance.
 */
package com.calmevan.inclass.platform.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.INotificationSideChannel
import o.SuppressLint
import o.cancel
import javax.inject.Inject
import o.`BaseNodeDeserializer$ContainerStack` as ContainerStack
import o.`access$getOTHER_PUBLISH_PERMISSIONS$cp` as InWorkoutFragmentDelegate
import o.`registerCallback$lambda_0` as R

class InWorkoutFragment :
    DaggerViewHostFragment(),
    ContainerStack {

    /**
     * Declared lateinit, so any access before injection fills it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: InWorkoutFragmentDelegate

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.value.fragment_inclass, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The superclass runs first, then the delegate receives both the view and this fragment.
        delegate.value(view, this)

        // Fragment helper registered with its default flag and a no-op callback
        INotificationSideChannel { }
    }

    companion object {

        val TAG: String = InWorkoutFragment::class.cancel

        val FRAGMENT_CONTAINER_ID: Int =
            R.cancel.inclass_fragment_container

        val OVERLAYS_CONTAINER_ID: Int =
            R.cancel.inclass_overlays_container

        /**
         * The three arguments are wrapped into one InWorkoutFragmentParameter, and
         * classSourceProperties stays null when omitted.
         */
        fun newInstance(
            workoutParameters: WorkoutLaunchParams,
            navigationSource: NavigationSource,
            classSourceProperties: ClassSourceProperties? = null
        ): InWorkoutFragment = InWorkoutFragment().SuppressLint(
            InWorkoutFragmentParameter(
                workoutParameters, navigationSource, classSourceProperties
            )
        ) as InWorkoutFragment
    }
}
