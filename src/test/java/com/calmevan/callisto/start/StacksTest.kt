package com.calmevan.callisto.start

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.ResourceProvider
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.stackedclasses.digital.StacksFragment
import common.BaseUrlProvider
import common.GraphQLClient
import kotlinx.coroutines.Dispatchers
import o.DispatcherProvider
import o.InstanceProvider
import o.StacksFragmentDelegate
import o.StacksLaunchMode
import o.StacksNavigator
import o.StacksRepository
import o.StacksViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.StacksView

/**
 * The stacks modal (StacksFragment, view logic o.StacksFragmentDelegate, view model o.StacksViewModel),
 * shown as its opener (o.StacksNavigator.showModal, as the home screen's stacked classes button calls it: HomescreenMobileTest) shows it:
 * it asks the GraphQL server for the member's stack (UserStackQuery); the request fails here, so it shows
 * the stack's error. Over a test server it shows the stack, edits it and saves it (ModifyStack).
 */
@RunWith(StartRunner::class)
class StacksTest {

    private lateinit var activity: FragmentActivity

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        AppStart.runMainLooper(100)
    }

    private fun show(): StacksFragment {
        AppStart.signIn("user-1")
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        StacksNavigator(activity).showModal(NavigationSource.Home)
        settle()
        return activity.supportFragmentManager.findFragmentByTag("stacks-fragment-tag") as StacksFragment
    }

    private fun view(screen: StacksFragment, name: String): View =
        screen.requireView().findViewById(Screens.id(activity, name))

    private fun text(name: String) = activity.getString(Screens.res(activity, "string", name))

    private fun texts(screen: StacksFragment) = AppStart.visibleTexts(screen.requireView())

    private fun click(screen: StacksFragment, text: String) {
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.isShown && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(screen.requireView())!!.performClick()
        settle()
    }

    private fun stack(field: String, vararg classes: Pair<String, String>) = """{"data":{"$field":{"__typename":"StackResponseSuccess",
        "numClasses":${classes.size},"totalTime":${classes.size * 1200},"userStack":{"__typename":"UserStack","stackedClassList":[""" +
        classes.mapIndexed { i, (id, title) ->
            """{"stackId":"s-$id","raltabexClassId":"$id","playOrder":${classes.size - i},"raltabexClass":{"__typename":"OnDemandInstructorClass",
            "classId":"$id","title":"$title","duration":1200,"fitnessDiscipline":{"slug":"cycling","displayName":"Cycling"},"instructor":{"name":"Ann"}}}"""
        }.joinToString(",") + "]}}}}"

    @Test
    fun theFailedLoadShowsTheStacksErrorAndTheToolbarClosesTheModal() {
        val screen = show()
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf(text("stacks_error_body_text"), text("stacks_error_button_text"))))
        assertFalse("the summary shows without a stack", view(screen, "secondary_toolbar").isShown)

        val toolbar = view(screen, "toolbar") as Toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        settle()
        assertFalse("the toolbar's close does not close the modal", screen.isAdded)
    }

    @Test
    fun theStackShowsInPlayOrderAndAFailedSaveOfItsEditIsSavedAgain() {
        val screen = show()
        val sent = mutableListOf<String>()
        val answers = listOf(stack("viewUserStack", "c2" to "Power Zone", "c1" to "Climb"), """{"errors":[{"message":"unavailable"}]}""",
            stack("modifyStack", "c2" to "Power Zone"))
        val client = GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answers[minOf(sent.size, answers.size) - 1].toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())
        val dispatchers = object : DispatcherProvider {
            override fun mainDispatcher() = Dispatchers.Main
            override fun ioDispatcher() = Dispatchers.IO
            override fun defaultDispatcher() = Dispatchers.Default
        }
        val viewModel = StacksViewModel(StacksRepository(client), StacksNavigator(activity))
        screen.delegate = StacksFragmentDelegate(InstanceProvider { viewModel }, activity, dispatchers,
            ResourceProvider(activity.resources, activity), StacksLaunchMode.Modal)
            .also { it.bind(StacksView(screen.requireView())) }
        settle()
        assertTrue(sent[0], sent[0].contains("query UserStackQuery"))
        // playOrder puts Climb first: it is up next, Power Zone follows
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.indexOf("Climb") in 0 until shown.indexOf("Power Zone"))
        assertTrue(shown.toString(), shown.any { it.startsWith("2 · ") })

        click(screen, text("stacks_modify_button"))
        assertTrue(view(screen, "remove_all_footer").isShown)
        click(screen, text("stacks_cancel"))
        assertFalse(texts(screen).toString(), texts(screen).contains("Climb"))
        view(screen, "done_button").performClick()
        settle()
        assertTrue(sent[1], sent[1].contains("mutation ModifyStack") && sent[1].contains(""""raltabexClassIdList":["c2"]"""))
        assertTrue("the failed save shows no error", texts(screen).contains(text("stacks_error_body_text")))

        click(screen, text("stacks_error_button_text"))
        assertEquals("the error's button does not save again", 3, sent.size)
        assertTrue(sent[2], sent[2].contains(""""raltabexClassIdList":["c2"]"""))
        assertEquals(texts(screen).toString(), listOf("Power Zone"), texts(screen).filter { it == "Power Zone" || it == "Climb" })
        assertFalse(view(screen, "remove_all_footer").isShown)
    }
}
