/*
 * Hosts the leave-class screen by inflating its layout and handing the view to an injected
 * LeaveWorkoutViewHolder. newInstance attaches the navigation source and class source properties
 * as one parameter object. The holder binds the view in onViewCreated and registers for its events
 * in onActivityCreated, wrapped in oneTimeId.
 */
package com.calmevan.inclass.instructed.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.InflaterHelper as ContextCloner
import o.LeaveWorkoutViewHolder
import o.R
import common.withParameter as attachParameters
import javax.inject.Inject
import o.oneTimeId
import common.tagOf

class LeaveWorkoutFragment : DaggerViewHostFragment() {

    /**
     * Because this is lateinit, reading it before injection has set it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: LeaveWorkoutViewHolder

    companion object {
        val TAG = LeaveWorkoutFragment::class.tagOf()
        const val SPAN_COUNT: Int = 8

        fun newInstance(
            historySource: NavigationSource,
            classSourceProperties: ClassSourceProperties?
        ): LeaveWorkoutFragment {
            // Both values travel in one parameter object, and classSourceProperties may be null.
            val fragment = LeaveWorkoutFragment().attachParameters(
                LeaveWorkoutFragmentParameter(
                    navigationSource = historySource,
                    classSourceProperties = classSourceProperties
                )
            )
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return ContextCloner.cloneWithContext(inflater).inflate(R.layout.fragment_leave_class, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated follows onViewCreated, so registration happens only after bindView has
        // run on the view.
        oneTimeId { delegate.registerForViewHolderEvents() }
    }
}
