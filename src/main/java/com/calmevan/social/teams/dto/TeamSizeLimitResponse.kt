/*
 * Wraps one integer limit in a data class so it can be returned as a single response value.
 */
package com.calmevan.social.teams.dto

data class TeamSizeLimitResponse(val limit: Int)
