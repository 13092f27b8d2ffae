package com.calmevan.callisto.start

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.FragmentNavigator
import app.TokenStore
import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment
import com.calmevan.preferences.digital.classlanguage.views.ClassSubtitleSelectionView
import com.raltabex.dto.Caption
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.profilesettings.ProfileSettings
import java.io.IOException
import java.util.Locale
import o.ClassLanguageViewModel
import o.SettingsApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A language's subtitle options on the class-language screen (ClassSubtitleSelectionView, view logic
 * o.WatchCooldownFragment, injected through the screen's ClassLanguageViewsModule), each under its
 * language's row. The screen's view model reads the settings from a server written here (the app's
 * request fails before it leaves), put in the screen's view-model store as its module would.
 */
@RunWith(StartRunner::class)
class ClassSubtitleSelectionTest {

    private val german = Caption(Locale.GERMANY, false, "German")
    private val english = ClassLanguagePreference(Locale.US, true, "English", emptyList())
    private val spanish = ClassLanguagePreference(Locale("es", "ES"), false, "Spanish", listOf(german))

    private val server = object : SettingsApi {
        override suspend fun getSettings(userId: String) = Settings(classLanguagePreferences = listOf(english, spanish))
        override suspend fun updateSettings(userId: String, body: SettingsPutBody): Settings = throw IOException("unused")
        override suspend fun updateProfileSettings(userId: String, body: SettingsPutBody): ProfileSettings = throw IOException("unused")
    }

    private val member = object : TokenStore {
        override fun getToken(): OAuthTokenData? = null
        override fun getUserId(): String = "member"
        override suspend fun saveToken(userId: String, token: OAuthTokenData) {}
        override suspend fun getTokenFor(userId: String): OAuthTokenData? = null
        override suspend fun setActiveUser(userId: String) {}
        override suspend fun hasTokenFor(userId: String) = false
        override suspend fun storeMirror(userId: String, token: OAuthTokenData) {}
    }

    @Test
    fun eachLanguageOffersAllOrOnlySubtitledClassesWithItsCaptions() {
        val root = showScreen()
        val rows = view(root, "class_language_recycler") as RecyclerView

        // English shows all its classes; Spanish is off, with only subtitled classes marked
        val englishOptions = options(rows, 0)
        assertEquals("All classes taught in English", (view(englishOptions, "subtitle_option_all_text") as TextView).text.toString())
        assertTrue(view(englishOptions, "subtitle_option_all_radio").isSelected)
        assertFalse(view(options(rows, 1), "subtitle_option_all_radio").isSelected)
        assertTrue(view(options(rows, 1), "subtitle_option_only_radio").isSelected)

        // only subtitled classes in Spanish turns its captions on and shows them
        view(options(rows, 1), "subtitle_option_only_subtitle_container").performClick()
        AppStart.runMainLooper(500)
        val captions = view(options(rows, 1), "options_recycler") as RecyclerView
        assertEquals(1, captions.adapter!!.itemCount)
        AppStart.runMainLooper(500)
        val caption = captions.getChildAt(0) as CheckBox
        assertEquals("Subtitled in German", caption.text.toString())
        assertTrue(caption.isChecked)
        assertTrue((row(rows, 1).getChildAt(0) as CheckBox).isChecked)

        // turning its last caption off shows all its classes again
        caption.performClick()
        AppStart.runMainLooper(500)
        assertTrue(view(options(rows, 1), "subtitle_option_all_radio").isSelected)
        assertFalse(view(options(rows, 1), "subtitle_option_only_radio").isSelected)
    }

    @Test
    fun onlySubtitledClassesOfALanguageWithoutCaptionsLeavesNoLanguageAndTheScreenSaysSo() {
        val root = showScreen()
        val rows = view(root, "class_language_recycler") as RecyclerView

        // English has no captions: only its subtitled classes means none of it, and Spanish is off
        view(options(rows, 0), "subtitle_option_only_subtitle_container").performClick()
        AppStart.runMainLooper(500)
        assertFalse((row(rows, 0).getChildAt(0) as CheckBox).isChecked)
        assertEquals("Select at least one language.", (view(root, "error_toast") as TextView).text.toString())
    }

    /** The class-language screen, shown once its two language rows are. */
    private fun showScreen(): View {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is ClassLanguageFragment) ViewModelProvider(f, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = ClassLanguageViewModel(server, member) as T
                })[ClassLanguageViewModel::class.java]
            }
        }, true)
        FragmentNavigator(activity).show(ClassLanguageFragment.newInstance("Profile Settings"))
        var root: View? = null
        var i = 0
        while (i++ < 50 && ((root?.let { view(it, "class_language_recycler") as RecyclerView })?.childCount ?: 0) < 2) {
            AppStart.runMainLooper(100)
            root = Screens.shown(activity, ClassLanguageFragment::class.java)?.view
        }
        assertEquals(2, (view(root!!, "class_language_recycler") as RecyclerView).childCount)
        return root
    }

    private fun row(rows: RecyclerView, position: Int): ViewGroup = rows.getChildAt(position) as ViewGroup

    private fun options(rows: RecyclerView, position: Int): ClassSubtitleSelectionView =
        row(rows, position).getChildAt(1) as ClassSubtitleSelectionView

    private fun view(root: View, name: String): View = root.findViewById(Screens.id(root.context, name))
}
