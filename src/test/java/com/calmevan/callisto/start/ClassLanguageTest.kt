package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The class-language screen (ClassLanguageFragment with o.ClassLanguagePresenter), opened for a
 * signed-in member in the started MainActivity as core.ClassLanguageNavigator opens it from the
 * profile settings (that navigator doesn't build). Its languages come from the settings API; the
 * request fails here, so it shows the API error; saving with no language selected is refused with
 * its message; the back text closes it.
 */
@RunWith(StartRunner::class)
class ClassLanguageTest {

    @Test
    fun classLanguageShowsItsFailedLoadRefusesAnEmptySaveAndCloses() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        FragmentNavigator(activity).show(ClassLanguageFragment.newInstance("Profile Settings"))
        var screen: ClassLanguageFragment? = null
        var i = 0
        while (i++ < 50 && !(screen?.view?.let { view(it, "error_toast").isShown } ?: false)) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            screen = Screens.shown(activity, ClassLanguageFragment::class.java)
        }
        assertNotNull("the class-language screen is not shown: " + Screens.names(activity), screen)
        assertNotNull("the class-language screen is not injected", screen!!.delegate)
        val root = screen.requireView()
        val texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Preferences", "Class language", "Save")))
        val error = view(root, "error_toast") as TextView
        assertEquals(activity.getString(Screens.res(activity, "string", "error_api")), error.text.toString())

        // nothing was read, so no language is selected: the save is refused with its message
        view(root, "class_language_save_button").performClick()
        AppStart.runMainLooper(500)
        assertEquals("Select at least one language.", error.text.toString())

        view(root, "toolbar_back_text").performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the back text does not close the screen", screen.isAdded)
    }

    private fun view(root: View, name: String): View = root.findViewById(Screens.id(root.context, name))
}
