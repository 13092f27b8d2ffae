/*
 * A modal fragment that shows an explicit-content warning. newInstance packs the type, overline,
 * message and navigation source into an ExplicitWarningParameter and stores it in the fragment's
 * arguments. The content view comes from the live-warning layout. Once the view exists, the
 * injected delegate is bound to both the view and the fragment.
 */
package com.calmevan.explicitwarning.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment

import o.ExplicitWarningDelegate
import o.ExplicitWarningR
import javax.inject.Inject
import com.calmevan.ui.common.modal.ModalConfig
import o.ViewBindingCallback
import o.putInArguments

class ExplicitWarningModalFragment : ModalFragment() {

    @Inject
    lateinit var delegate: ExplicitWarningDelegate

    override val modalConfig: ModalConfig = ModalConfig.Shown

    public override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(ExplicitWarningR.layout.explicit_live_warning_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bind(ViewBindingCallback(view), this)
    }

    /**
     * The base implementation is not called, so the delegate alone decides what happens when a
     * dismiss is requested.
     */
    override fun onDismissRequested() {
        delegate.onDismiss()
    }

    companion object {
        fun newInstance(
            explicitType: Int,
            explicitOverline: String,
            explicitMessage: String,
            navSource: NavigationSource
        ): ExplicitWarningModalFragment {
            val parameter = ExplicitWarningParameter(explicitType, explicitOverline, explicitMessage, navSource)
            return ExplicitWarningModalFragment().putInArguments(parameter)
        }
    }
}
