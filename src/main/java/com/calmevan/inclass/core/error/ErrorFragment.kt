package com.calmevan.inclass.core.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import app.ErrorFragmentDelegate
import javax.inject.Inject as Injected
import common.R

/**
 * Shows the in-class error screen and hands all view behaviour to the injected delegate.
 */
class ErrorFragment : DaggerViewHostFragment() {
    @Injected
    lateinit var delegate: ErrorFragmentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.fragment_inclass_error,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate must be injected before this runs; an unset lateinit property throws
        // UninitializedPropertyAccessException.
        delegate.bindView(view, this)
    }
}
