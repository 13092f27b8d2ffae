package com.calmevan.callisto.start

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationPromptFragment
import o.LocationPromptPreferences
import o.PrivacyPromptController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The location-privacy prompt, opened from the second dev menu's "PRIVACY LOCATION PROMPT" row, and
 * shown as its opener o.PrivacyPromptController shows it (nothing that builds calls that controller
 * yet) with a callback. The countries come
 * from the server; the request fails here, so the list is empty and the prompt says so. Continue
 * does nothing until a country is chosen; "Not now" marks the prompt as shown, runs the callback
 * and closes the prompt.
 */
@RunWith(StartRunner::class)
class PrivacyLocationPromptTest {

    @Test
    fun devMenuRowShowsThePromptWithItsFailedCountriesAndNotNowClosesIt() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        Screens.openDevMenuV2Row(activity, "PRIVACY LOCATION PROMPT")
        val prompt = awaitPrompt(activity)
        val texts = ComposeScreens.texts(prompt.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Country", "Continue", "Not now", "Something went wrong")))
        assertTrue(texts.first().startsWith("Privacy laws differ"))

        // a typed country that the server didn't offer: nothing to choose, and continue doesn't go on
        assertTrue(setText(prompt.requireView(), "Atlantis"))
        AppStart.runMainLooper(300)
        assertEquals("Atlantis", prompt.boundViewModel.get().uiState.value.query)
        assertTrue(ComposeScreens.click(prompt.requireView(), "Continue"))
        AppStart.runMainLooper(500)
        assertTrue("continue closed the prompt without a country", prompt.isAdded)

        assertTrue(ComposeScreens.click(prompt.requireView(), "Not now"))
        AppStart.runMainLooper(500)
        assertFalse("the prompt stays after not now: " + Screens.names(activity), prompt.isAdded)
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences(LocationPromptPreferences.NAME, Context.MODE_PRIVATE)
        assertTrue(preferences.getBoolean(LocationPromptPreferences.KEY_SHOWN, false))
    }

    /** Waits until the shown prompt's failed request has drawn its error. */
    private fun awaitPrompt(activity: FragmentActivity): PrivacyLocationPromptFragment {
        var prompt: PrivacyLocationPromptFragment? = null
        for (i in 0 until 50) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            prompt = Screens.shown(activity, PrivacyLocationPromptFragment::class.java)
            if ("Something went wrong" in (prompt?.view?.let { ComposeScreens.texts(it) } ?: emptyList())) break
        }
        assertNotNull("the prompt is not shown: " + Screens.names(activity), prompt)
        assertNotNull("the prompt is not injected", prompt!!.boundViewModel)
        return prompt
    }

    @Test
    fun notNowRunsTheOpenersCallbackOnce() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        var completed = 0
        PrivacyPromptController(FragmentNavigator(activity)).showFragment { completed++ }
        val prompt = awaitPrompt(activity)
        assertTrue(ComposeScreens.click(prompt.requireView(), "Continue"))
        AppStart.runMainLooper(500)
        assertEquals(0, completed)
        assertTrue(ComposeScreens.click(prompt.requireView(), "Not now"))
        AppStart.runMainLooper(500)
        assertEquals(1, completed)
    }

    /** Types [text] into the first text field of the view's Compose content. */
    private fun setText(view: View, text: String): Boolean {
        val node = roots(view).firstNotNullOfOrNull { field(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        return node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { field(it) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
