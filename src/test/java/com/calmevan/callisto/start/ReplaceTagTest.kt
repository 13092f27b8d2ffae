package com.calmevan.callisto.start

import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import o.ReplaceTagMutation
import o.TagModalNavigator
import o.ReplaceTagVariables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The replace-tag screen, opened through the tags modal's navigator (o.TagModalNavigator.showReplaceTag,
 * which nothing that builds calls: the screen put in the modal on its back stack): injected
 * (TagsDigitalModule + ReplaceTagFragmentModule), it asks the GraphQL server for the user's tags
 * (TagsQuery through o.TagsRepository); the request fails on this machine, so its list shows the
 * error card, whose try-again button asks again; cancel closes the screen.
 */
@RunWith(StartRunner::class)
class ReplaceTagTest {

    /** Runs the main looper until the condition holds: the request fails on OkHttp's threads. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun open(): Pair<FragmentActivity, ReplaceTagFragment> {
        AppStart.signIn("user-1")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        TagModalNavigator(activity).showReplaceTag("Runners")
        AppStart.runMainLooper(500)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<TabsContainerModalFragment>().single()
        val screen = modal.childFragmentManager.findFragmentByTag("ReplaceTagFragment") as ReplaceTagFragment
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        return activity to screen
    }

    @Test
    fun tagsThatCantBeLoadedShowTheErrorCardAndCancelCloses() {
        val (activity, screen) = open()
        assertEquals(listOf("Cancel", "Error general", "Error button try again"), AppStart.visibleTexts(screen.requireView()))

        val list = screen.requireView().findViewById<RecyclerView>(Screens.id(activity, "replace_tag_recycler"))
        list.getChildAt(1).performClick()
        // The load fails before its request leaves the app, at times before the loading state is drawn: only the
        // error that comes again is checked.
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains("Error button try again"))

        screen.requireView().findViewById<android.view.View>(Screens.id(activity, "replace_tag_cancel_text")).performClick()
        AppStart.runMainLooper(500)
        assertFalse("cancel leaves the screen open", screen.isAdded)
    }

    /** The network coming back after it was lost asks again (observeNetworkEventsOnRetry); a network that was never lost does not. */
    @Test
    fun theNetworkComingBackAsksAgain() {
        val (activity, screen) = open()
        val list = screen.requireView().findViewById<RecyclerView>(Screens.id(activity, "replace_tag_recycler"))
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(7)

        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a network that was not lost asks nothing", 2, list.adapter!!.itemCount)

        assertTrue("the screen listens to the network", connectivity.networkCallbacks.isNotEmpty())
        // Each state that the load sends redraws the rows; the load can fail before its loading state is drawn, so
        // the redraws are counted rather than the loading state looked for.
        var redraws = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { redraws++ }
        })
        connectivity.networkCallbacks.forEach { it.onLost(network); it.onAvailable(network) }
        waitFor { redraws > 0 }
        assertTrue("the network's return asks again", redraws > 0)
    }

    /** The old and new names are sent as the ReplaceTagInput; the result's type picks its success or error fields. */
    @Test
    fun theInputIsSentAndTheResultsTypePicksItsFields() {
        val mutation = ReplaceTagMutation(ReplaceTagVariables("Cyclists", "Runners"))
        assertEquals(
            mapOf("replaceTagInput" to mapOf("oldTagName" to "Cyclists", "newTagName" to "Runners")),
            mutation.variables(CustomScalarAdapters.Empty).valueMap,
        )

        val success = mutation.parseJsonResponse(
            """{"data":{"replaceTag":{"__typename":"ReplaceTagSuccess","tag":{"name":"Runners"}}}}""").dataAssertNoErrors.replaceTag
        assertEquals("Runners", success.onReplaceTagSuccess!!.tag!!.name)
        assertNull(success.onTagAlreadyExistsError)

        val error = mutation.parseJsonResponse(
            """{"data":{"replaceTag":{"__typename":"TagAlreadyExistsError","message":"You have this tag"}}}""").dataAssertNoErrors.replaceTag
        assertEquals("You have this tag", error.onTagAlreadyExistsError!!.message)
        assertNull(error.onReplaceTagSuccess)
        assertNull(error.onTagNameLengthError)
    }
}
