/*
 * Shows the billing dev screen: it inflates a fixed layout, then wraps the created view in a view
 * binder for the injected delegate. The delegate must be injected before onViewCreated reads the
 * lateinit field.
 */
package com.calmevan.billing.ui.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import common.BillingDevDelegate
import common.BillingDevViewBinder
import common.LogTags
import common.R

public class BillingDevFragment : DaggerViewHostFragment() {

    @Inject
    public lateinit var delegate: BillingDevDelegate

    public companion object Factory {

        public const val DEV_LIMIT: Int = 8

        /**
         * Computed once when the companion loads, so tag() returns the same string each time.
         */
        private val TAG: String = LogTags.tagFor(BillingDevFragment::class)

        /**
         * Gets the tag derived from this class.
         */
        public fun tag(): String {
            return TAG
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false because the fragment framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.billing_dev_fragment, container, /* attachToRoot= */ false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bind(BillingDevViewBinder(view))
    }

}
