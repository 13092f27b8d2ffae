package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment
import com.calmevan.circuits.details.CircuitsWorkoutDetailsParameter
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment
import com.calmevan.navigation.common.NavigationSource
import com.google.android.material.tabs.TabLayout
import common.BaseUrlProvider
import common.GraphQLClient
import o.AllBookmarkedDelegate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The bookmarked gym plans page, the gym tab of the bookmarked items screen (which the portal's bookmarks
 * banner opens; shown here as that banner shows it): injected, it asks the GraphQL server for the member's
 * bookmarked gym plans; as requests don't leave the app, it shows the network error with "try again",
 * which asks again. A gym plan's row opens the plan's workout details.
 */
@RunWith(StartRunner::class)
class AllBookmarkedGymTest {

    private lateinit var activity: FragmentActivity

    private fun textsOnceFailed(screen: AllBookmarkedGymFragment): List<String> {
        repeat(50) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            val texts = AppStart.visibleTexts(screen.requireView())
            if (texts.contains(activity.getString(o.R.string.error_network_connectivity))) return texts
        }
        return AppStart.visibleTexts(screen.requireView())
    }

    private fun openGymTab(): AllBookmarkedGymFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, AllBookmarkedItemsFragment.newInstance(NavigationSource.BookmarkPortal), "bookmarked-items")
        AppStart.runMainLooper(1000)
        val items = Screens.shown(activity, AllBookmarkedItemsFragment::class.java)
            ?: throw AssertionError("the bookmarked items are not shown: " + Screens.names(activity))
        items.requireView().findViewById<TabLayout>(o.R.id.fragment_all_bookmarked_items_type_bar).getTabAt(1)!!.select()
        AppStart.runMainLooper(1000)
        return items.childFragmentManager.fragments.filterIsInstance<AllBookmarkedGymFragment>().singleOrNull()
            ?: throw AssertionError("the gym page is not shown: " + Screens.names(activity))
    }

    @Test
    fun asksForTheBookmarkedGymPlansAndShowsTheRequestsErrorWhoseRetryAsksAgain() {
        val screen = openGymTab()
        assertNotNull(screen.delegate)
        var texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.error_network_connectivity)))
        val list = screen.requireView().findViewById<RecyclerView>(o.R.id.fragment_all_bookmarked_recyclerview)
        val retry = (list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals(activity.getString(o.R.string.circuits_try_again_button_text), retry.text.toString())
        retry.performClick()
        texts = textsOnceFailed(screen)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.error_network_connectivity)))
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aGymPlanRowOpensThePlansWorkoutDetails() {
        val screen = openGymTab()
        textsOnceFailed(screen)
        // The request fails here: "try again" asks a server that answers one bookmarked gym plan.
        val answer = """{"data":{"gymBookmarks":{"__typename":"GymPlanPaginationResponse","edges":[{"cursor":"c1",
            "gymPlan":{"__typename":"GymPlan","id":"plan-3","name":"Upper body"}}],
            "pageInfo":{"startCursor":"c1","endCursor":"c1","hasNextPage":false,"hasPreviousPage":false},"totalCount":1}}}"""
        AllBookmarkedDelegate::class.java.getDeclaredField("client").apply { isAccessible = true }.set(screen.delegate, GraphQLClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }.build(), BaseUrlProvider("https://graphql.example/"), emptyList()))
        val list = screen.requireView().findViewById<RecyclerView>(o.R.id.fragment_all_bookmarked_recyclerview)
        ((list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).performClick()
        for (i in 0 until 50) {
            if (list.childCount > 1) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        val row = list.getChildAt(1) as TextView
        assertEquals("Upper body", row.text.toString())
        row.performClick()
        AppStart.runMainLooper(1000)

        val details = activity.supportFragmentManager.findFragmentByTag(CircuitsWorkoutDetailsFragment.fetchTag())
            ?: throw AssertionError("the workout details are not shown: " + Screens.names(activity))
        @Suppress("DEPRECATION")
        assertEquals("plan-3", details.requireArguments().getParcelable<CircuitsWorkoutDetailsParameter>(common.BaseViewModel.PARAMETER_KEY)!!.key)
    }
}
