/*
 * Wraps a list of team display models as one immutable value.
 */
package com.calmevan.social.teams.model

data class TeamsDisplayCollection(val items: List<TeamDisplayModel>)
