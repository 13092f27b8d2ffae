package com.calmevan.callisto.start

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.FragmentNavigator
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTiersFragmentParameter
import o.PaywallsDevDelegate
import o.PaywallsLaunchView
import o.TierLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** Hosts the launch view on the paywalls dev screen's layout, as that screen's other version binds it. */
class PaywallsLaunchHost : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(Screens.res(requireContext(), "layout", "paywalls_dev_fragment"), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PaywallsLaunchView { PaywallsDevDelegate(FragmentNavigator(requireActivity())) }.bind(view, this)
    }
}

/**
 * The paywalls dev screen's launch view (o.PaywallsLaunchView, another version's view of the screen that is
 * built as PaywallsDevFragment with its rows; nothing that builds binds it): a toggle an activity type, and
 * launch opens the recommended tier paywall for the chosen types: App One for equipment classes only, App+
 * once any other type is chosen.
 */
@RunWith(StartRunner::class)
class PaywallsLaunchTest {

    private fun launched(activity: FragmentActivity): TierLevel {
        val paywall = Screens.shown(activity, RecommendedTierFragment::class.java)
        assertNotNull("the recommended tier paywall is not shown: " + Screens.names(activity), paywall)
        val args = paywall!!.requireArguments()
        @Suppress("DEPRECATION")
        return args.keySet().map { args.get(it) as? Parcelable }.filterIsInstance<RecommendedTiersFragmentParameter>().single().recommendedLevel
    }

    @Test
    fun launchRecommendsTheTierOfTheChosenActivityTypes() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, PaywallsLaunchHost(), "paywalls_launch")
        AppStart.runMainLooper(1000)
        fun launchWith(text: String): TierLevel {
            val view = Screens.shown(activity, PaywallsLaunchHost::class.java)!!.requireView()
            val rows = view.findViewById<RecyclerView>(Screens.id(activity, "survey_item_recycler"))
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { AppStart.visibleTexts(it).firstOrNull() == text }.performClick()
            view.findViewById<View>(Screens.id(activity, "paywalls_dev_fragment_launch_button")).performClick()
            AppStart.runMainLooper(1000)
            return launched(activity)
        }
        val rows = Screens.shown(activity, PaywallsLaunchHost::class.java)!!.requireView()
            .findViewById<RecyclerView>(Screens.id(activity, "survey_item_recycler"))
        assertEquals("BARRE - [AppPlus]", AppStart.visibleTexts(rows.getChildAt(0)).first())

        assertEquals(TierLevel.AppOne, launchWith("INDOOR_CYCLING - [AppOne]"))
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertEquals(TierLevel.AppPlus, launchWith("BARRE - [AppPlus]"))
    }
}
