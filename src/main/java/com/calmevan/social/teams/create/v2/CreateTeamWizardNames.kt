package com.calmevan.social.teams.create.v2

import android.content.res.Configuration
import com.calmevan.social.common.ActivitySelection
import com.calmevan.social.dto.common.TeamType
import common.LocationSelection
import common.SearchResultState
import common.SelectionAvailability
import common.StringDecoder

/** What the create-team wizard's page hands its view model: an edited field, or its button. */
sealed class CreateTeamWizardEvent {
    data class TeamNameChanged(val name: String) : CreateTeamWizardEvent()

    data class TeamDescriptionChanged(val description: String) : CreateTeamWizardEvent()

    data class TeamPrivacyLevelChanged(val privacyLevel: TeamType) : CreateTeamWizardEvent()

    data class TeamLimitChanged(val acceptJoinRequests: Boolean) : CreateTeamWizardEvent()

    data object CreateButtonTapped : CreateTeamWizardEvent()
}

/** How wide the wizard's window is: compact (a phone), or expanded from 600dp on. */
enum class WindowAdaptiveMode {
    Compact,
    Expanded;

    companion object {
        fun fromConfiguration(configuration: Configuration): WindowAdaptiveMode =
            if (configuration.screenWidthDp >= 600) Expanded else Compact
    }
}

/** The wizard's pages, in order: the team's name and description, its activities, location and privacy. */
sealed interface Page {
    object BasicInfo {
        data class State(val name: String, val description: String) : Page

        val DEFAULT = State(name = "", description = "")
    }

    object Activities {
        data class State(val selection: ActivitySelection, val availability: SelectionAvailability) : Page

        val DEFAULT = State(ActivitySelection.None, SelectionAvailability.DISABLED)
    }

    object Location {
        data class State(
            val query: String,
            val searchResults: SearchResultState,
            val selection: LocationSelection,
            val availability: SelectionAvailability,
        ) : Page

        val DEFAULT = State("", SearchResultState.Loading, LocationSelection.None, SelectionAvailability.DISABLED)
    }

    object Privacy {
        data class State(val privacyLevel: TeamType, val acceptJoinRequests: Boolean) : Page

        val DEFAULT = State(TeamType.PUBLIC, acceptJoinRequests = true)
    }
}

/** The wizard: its current page and the message of a field that doesn't validate. */
data class ViewState(val page: Page, val validationError: StringDecoder?) {
    companion object {
        val DEFAULT = ViewState(Page.BasicInfo.DEFAULT, validationError = null)
    }
}
