/*
 * Wraps a list of TeamToShareTo entries as one value, and nothing here rejects an empty list.
 */
package com.calmevan.social.teams.dto

data class TeamsToShareTo(val teams: List<TeamToShareTo>)
