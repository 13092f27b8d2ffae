/*
 * Shows the replace-tags screen by inflating its layout and handing all behavior to an injected
 * delegate. Once the view exists, it is bound to the delegate, and then network retry events and
 * modal results are routed to it. newInstance stores the path in the arguments through
 * ReplaceTagParameter.
 */
package com.calmevan.tags.platform.digital.common.replacetags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import common.R
import common.ReplaceTagDelegate
import common.observeModalResult
import common.observeNetworkEventsOnRetry
import common.toBundle

class ReplaceTagFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: ReplaceTagDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false so the view is not attached here; the fragment attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_replace_tags, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds first, so the retry and result callbacks registered next reach a delegate that
        // already holds the view.
        delegate.bindView(view, this)
        observeNetworkEventsOnRetry { delegate.retry() }
        observeModalResult(onResult = { delegate.handleResult(it) })
    }

    companion object {
        const val REQUEST_CODE = 8

        fun newInstance(path: String): ReplaceTagFragment =
            ReplaceTagFragment().apply {
                arguments = ReplaceTagParameter(path = path).toBundle()
            }
    }
}
