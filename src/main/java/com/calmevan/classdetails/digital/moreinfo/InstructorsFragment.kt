/*
 * Shows the instructors screen by inflating a fixed layout and handing the view, with this
 * fragment, to an injected binder. The binder binds first, and its refresh is then deferred
 * through runWhenReady.
 */
package com.calmevan.classdetails.digital.moreinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostFragment

import shared.InstructorsViewBinder
import javax.inject.Inject as Injected
import shared.R
import shared.runWhenReady

class InstructorsFragment : DaggerViewHostFragment() {
    /**
     * lateinit: injection must happen before onViewCreated, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Injected lateinit var delegate: InstructorsViewBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.instructors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        // refresh is queued only after bindView has run, so the binder already holds the view
        // whenever the refresh fires.
        runWhenReady {
            delegate.refresh()
        }
    }

    companion object {
        fun newInstance() = InstructorsFragment()
    }
}
