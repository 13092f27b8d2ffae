package com.calmevan.callisto.start

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.more.digital.changetheme.ChangeAppThemeFragment
import com.raltabex.dto.DeviceTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The change-theme screen (ChangeAppThemeFragment with its Compose content ChangeAppThemeScreen),
 * shown in the started MainActivity as the More screens' navigator would show it (nothing that
 * builds opens it): it offers the light and dark themes, the light one in use; choosing dark sets
 * the app's night mode.
 */
@RunWith(StartRunner::class)
class ChangeAppThemeTest {

    @After
    fun followTheSystemAgain() {
        heldDelegates().clear()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * AppCompat recreates every activity it still holds when the night mode changes; the activities
     * of earlier tests in this JVM are held too (their app is gone), so only this one is kept.
     */
    private fun keepOnlyThisActivitysDelegate(activity: FragmentActivity) {
        val mine = (activity as androidx.appcompat.app.AppCompatActivity).delegate
        heldDelegates().removeAll { it.get() !== mine }
    }

    @Suppress("UNCHECKED_CAST")
    private fun heldDelegates(): MutableCollection<java.lang.ref.WeakReference<AppCompatDelegate>> {
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        field.isAccessible = true
        return field.get(null) as MutableCollection<java.lang.ref.WeakReference<AppCompatDelegate>>
    }

    @Test
    fun changeThemeOffersLightAndDarkAndDarkSetsTheNightMode() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        FragmentNavigator(activity).show(ChangeAppThemeFragment())
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, ChangeAppThemeFragment::class.java)
        assertNotNull("the change-theme screen is not shown: " + Screens.names(activity), screen)
        assertNotNull("the change-theme screen is not injected", screen!!.systemResources)
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("App theme", "Light", "Dark")))
        assertEquals(null, screen.viewModel.chosenTheme().value)

        keepOnlyThisActivitysDelegate(activity)
        assertTrue(ComposeScreens.click(screen.requireView(), "Dark"))
        AppStart.runMainLooper(1000)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(DeviceTheme.Dark, screen.viewModel.chosenTheme().value)
    }
}
