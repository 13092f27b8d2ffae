package com.calmevan.dev.menu.digital.composemodals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.tagOf
import o.AppTheme
import o.ComposeModalsFragmentContent

/**
 * The dev menu's Compose modals screen: a button for each demo modal, shown on the activity's
 * fragment manager by the dev menu's navigator (o.DevMenuNavigator). The convertible one is the modal that
 * turns from a bottom sheet on a phone into a floating modal elsewhere
 * ([ComposeConvertibleModalFragment]).
 */
class ComposeModalsFragment : DaggerViewHostFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ComposeModalsFragmentContent(
                        floatingModal = { navigator().showComposeFloating() },
                        bottomSheetModal = { navigator().showComposeBottomSheet() },
                        convertibleModal = { navigator().showComposeConvertible() },
                    )
                }
            }
        }

    /** The dev menu's navigator, whose three modal openers these buttons are. */
    private fun navigator() = o.DevMenuNavigator(o.DevScreenLauncher(requireActivity()), requireActivity())

    companion object {
        fun tag(): String = tagOf(ComposeModalsFragment::class)
    }
}
