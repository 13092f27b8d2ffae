/*
 * Marker interface with no members, so implementing types gain no methods or state.
 */
package com.raltabex.dto.leaderboard

interface LeaderboardPayload
