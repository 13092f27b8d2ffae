/*
 * Hosts the my-tags screen. It inflates a fixed layout, then, once the view exists, hands that
 * view and itself to an injected delegate that does all the binding.
 */
package com.calmevan.tags.platform.digital.common.mytags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import shared.MyTagsFragmentDelegate
import shared.R

class MyTagsFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var fragmentDelegate: MyTagsFragmentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my_tags, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The super call runs before the delegate binds the view.
        fragmentDelegate.bindView(view, this)
    }

    companion object {
        const val ITEM_LIMIT = 8

        fun newInstance(): MyTagsFragment = MyTagsFragment()
    }
}
