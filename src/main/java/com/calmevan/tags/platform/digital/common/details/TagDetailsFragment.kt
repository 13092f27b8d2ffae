/*
 * Hosts the tag details screen: it inflates the layout, then hands the view and this fragment to
 * the injected delegate, and sends back presses to that delegate. Build it through newInstance so
 * the tag travels in the fragment arguments.
 */
package com.calmevan.tags.platform.digital.common.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.R
import shared.TagDetailsFragmentDelegate
import shared.addBackPressedCallback
import shared.toBundle

class TagDetailsFragment : DaggerViewHostFragment() {
    @Inject
    lateinit var delegate: TagDetailsFragmentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_tag_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is lateinit, so injection must have run before this point or this access
        // throws.
        delegate.onViewCreated(view, this)
        addBackPressedCallback(this) { delegate.onBackPressed() }
    }

    companion object {
        fun newInstance(tag: String) = TagDetailsFragment().apply {
            // The tag is wrapped in a parcelable parameter so the framework can restore it with
            // the arguments.
            arguments = toBundle(TagDetailsParameter(tag))
        }
    }
}
