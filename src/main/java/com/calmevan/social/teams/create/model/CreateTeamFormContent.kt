/*
 * Holds the values of a create-team form in two variants that share name, description, team type
 * selection and color. TeamsFormContent starts with an untoggled Toggleable type selection and
 * must be given a color. TeamWizardFormContent defaults to the Default type and yellow, and adds
 * activity and location choices.
 */
package com.calmevan.social.teams.create.model

import com.calmevan.social.common.ActivitySelection
import com.calmevan.social.dto.colors.TeamColor

import o.TeamLocation
import o.TeamTypeSelection

sealed class CreateTeamFormContent(
    open val name: String,
    open val description: String,
    open val teamTypeSelection: TeamTypeSelection,
    open val selectedTeamColor: TeamColor,
) {
    /**
     * Each variant overrides the open properties and also passes them to the base constructor, so
     * the base and the data class hold the same values, and equals and copy cover them.
     */
    data class TeamsFormContent(
        override val name: String,
        override val description: String,
        override val teamTypeSelection: TeamTypeSelection = TeamTypeSelection.Toggleable(false),
        override val selectedTeamColor: TeamColor,
    ) : CreateTeamFormContent(
        name = name,
        description = description,
        teamTypeSelection = teamTypeSelection,
        selectedTeamColor = selectedTeamColor
    )

    data class TeamWizardFormContent(
        override val name: String,
        override val description: String,
        override val teamTypeSelection: TeamTypeSelection = TeamTypeSelection.Default,
        override val selectedTeamColor: TeamColor = TeamColor.DEFAULT_YELLOW,
        val activitySelection: ActivitySelection = ActivitySelection.None,
        val teamLocation: TeamLocation = TeamLocation.Default,
    ) : CreateTeamFormContent(
        name = name,
        description = description,
        teamTypeSelection = teamTypeSelection,
        selectedTeamColor = selectedTeamColor
    )
}
