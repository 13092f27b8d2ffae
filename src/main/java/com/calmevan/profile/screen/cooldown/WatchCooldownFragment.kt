/*
 * Shows a cooldown modal whose content view is inflated from a layout and then handed, with the
 * fragment, to an injected delegate that binds it. The lateinit delegate must be injected before
 * onViewCreated runs, because that is where it is first read. newInstance attaches a
 * WatchCooldownParameter carrying the given string to a fresh fragment through FragmentArguments.
 */
package com.calmevan.profile.screen.cooldown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import shared.ClassTags
import common.FragmentArguments
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import shared.R
import shared.WatchCooldownDelegate

class WatchCooldownFragment : ModalFragment() {

    @Injected lateinit var delegate: WatchCooldownDelegate

    private val defaultPresentation: ModalPresentation = ModalPresentation.Default

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Because attachToRoot is false, the inflated view is returned without being added to
        // container, which only supplies layout params.
        return inflater.inflate(
            R.layout.fragment_watch_cooldown,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class's onViewCreated runs before the delegate receives the view.
        delegate.bindView(view, this)
    }

    override val modalConfig: ModalPresentation
        get() = defaultPresentation

    companion object {
        const val REQUEST_CODE = 8

        val TAG: String = ClassTags.tagOf(WatchCooldownFragment::class)

        fun newInstance(value: String): WatchCooldownFragment {
            return FragmentArguments.withParameter(
                WatchCooldownFragment(),
                WatchCooldownParameter(value)
            ) as WatchCooldownFragment
        }
    }
}
