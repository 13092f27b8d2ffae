/*
 * Shows the in-class error screen by inflating a fixed layout and then passing the created view
 * and this fragment to an injected delegate for binding.
 */
package com.calmevan.inclass.platform.digital.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import app.ErrorFragmentDelegate as ErrorDelegate
import javax.inject.Inject as Injected
import common.R

class ErrorFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: ErrorDelegate

    /**
     * The view is not attached to container here; the fragment attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_inclass_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }
}
