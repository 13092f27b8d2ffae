package shared

import android.view.LayoutInflater
import javax.inject.Inject

// The team settings page's parts (com.calmevan.social.teams.settings), under the package it
// imports them from.

/** The settings page inflates with the app's theme, as its activity gives it. */
fun LayoutInflater.themed(): LayoutInflater = this

typealias TeamAnalyticsHelper = o.TeamAnalyticsHelper


/** The test notifications' helper of the settings page; nothing on the page sends one. */
class NotificationHelper @Inject constructor()

/** The dates' formatter of the settings page; the page shows no date. */
class DateFormatUtil @Inject constructor()

/** The settings page's state: how many members asked to join, as the last page of them counted. */
data class TeamSettingsState(val lastLoadedPagination: Int = 0)
