package com.calmevan.callisto.start

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.calmevan.social.teams.dto.Team
import com.calmevan.social.teams.dto.Teams
import o.AppTheme
import o.TeamsListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The teams list, drawn in the started MainActivity as its opener (the teams screen of
 * TeamsFragment, which doesn't build) draws it: one row a team, its name and, where it has one,
 * its description.
 */
@RunWith(StartRunner::class)
class TeamsListViewTest {

    @Test
    fun eachTeamShowsItsNameAndOnlyAGivenDescription() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val teams = Teams(listOf(
            Team("t1", "Morning Runners", "We run at six", "public", "member"),
            Team("t2", "Yoga Club", null, "private", null),
        ))
        val view = ComposeView(activity).apply { setContent { AppTheme { TeamsListView(teams) } } }
        (activity.findViewById<ViewGroup>(android.R.id.content)).addView(view)
        AppStart.runMainLooper(500)
        assertEquals(listOf("Morning Runners", "We run at six", "Yoga Club"), ComposeScreens.texts(view))
    }
}
