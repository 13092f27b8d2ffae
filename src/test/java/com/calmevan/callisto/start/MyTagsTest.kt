package com.calmevan.callisto.start

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.calmevan.tags.platform.digital.common.mytags.MyTagsFragment
import com.apollographql.apollo3.api.parseJsonResponse
import o.TagsQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The my-tags screen, added as the tags tabs container adds it (its MyTagsFragmentProvider;
 * TabsContainerModalFragment doesn't build): injected (TagsDigitalModule), it asks the GraphQL
 * server for the signed-in user's tags (TagsQuery through o.TagsRepository); the request fails on
 * this machine, so its list shows the error card, whose try-again button asks again and fails again.
 */
@RunWith(StartRunner::class)
class MyTagsTest {

    private lateinit var activity: FragmentActivity

    /** Runs the main looper until the condition holds: the request fails on OkHttp's threads. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun theTagsThatCantBeLoadedShowTheErrorCardAndTryAgain() {
        AppStart.signIn("user-1")
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = MyTagsFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        AppStart.runMainLooper(500)
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        val texts = AppStart.visibleTexts(screen.requireView())
        assertEquals("texts: $texts", listOf("Error general", "Error button try again"), texts)

        val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(Screens.id(activity, "my_tags_recycler"))
        (list.getChildAt(1) as Button).performClick()
        AppStart.runMainLooper(100)
        waitFor { AppStart.visibleTexts(screen.requireView()).contains("Error general") }
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains("Error button try again"))
    }

    /** TagsQuery's response adapter reads the fields by name, in any order, past ones it doesn't select. */
    @Test
    fun theServersAnswerIsReadIntoTheQuerysTags() {
        val response = TagsQuery().parseJsonResponse(
            """{"data":{"user":{"username":"ann","id":"u1","remainingTagSlotCount":8,"userTags":{"allTags":[""" +
                """{"tag":{"name":"Runners","followingCount":3,"users":{"totalCount":40},"assets":{"backgroundImage":{"location":"https://img/r.png"}}},"isPrimary":true},""" +
                """{"isPrimary":false,"tag":{"followingCount":0,"name":"Early","users":{"totalCount":2},"assets":{"backgroundImage":{"location":"l2"}},"extra":1}}]}}}}""")
        val user = response.dataAssertNoErrors.user!!
        assertEquals(listOf("u1", "ann"), listOf(user.id, user.username))
        assertEquals(8, user.remainingTagSlotCount)
        val tags = user.userTags.allTags
        assertEquals(listOf("Runners" to true, "Early" to false), tags.map { it.tag.name to it.isPrimary })
        assertEquals(TagsQuery.Tag("Runners", 3, TagsQuery.Level(40), TagsQuery.Wrapper(TagsQuery.NamedValue("https://img/r.png"))), tags[0].tag)

        // No user: the data holds none (the screen then shows no tags).
        assertNull(TagsQuery().parseJsonResponse("""{"data":{"user":null}}""").dataAssertNoErrors.user)
    }
}
