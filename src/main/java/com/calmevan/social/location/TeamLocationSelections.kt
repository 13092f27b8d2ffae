package com.calmevan.social.location

import android.os.Parcelable
import com.calmevan.social.dto.location.TeamLocation
import kotlinx.parcelize.Parcelize

/** The team's location when its location page opens: one picked already, or none. */
sealed class InitialTeamLocationSelection : Parcelable {

    @Parcelize
    data class Selected(val location: TeamLocation) : InitialTeamLocationSelection()

    @Parcelize
    data object None : InitialTeamLocationSelection()
}

/** What the location page answers its opener under [REQUEST_KEY]: the location picked, or no change. */
sealed class TeamLocationFragmentResult : Parcelable {

    @Parcelize
    data class Selected(val location: TeamLocation) : TeamLocationFragmentResult()

    @Parcelize
    data object Unchanged : TeamLocationFragmentResult()

    companion object {
        /** The key the opener (the about-team settings) listens on. */
        const val REQUEST_KEY = "team_location_selection_result"
    }
}
