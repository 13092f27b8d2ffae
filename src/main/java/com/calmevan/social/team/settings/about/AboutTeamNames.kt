package com.calmevan.social.team.settings.about

/** The team activity selection modal under the name the about-team settings open it by. */
typealias TeamActivitySelectionDialogFragment = com.calmevan.social.team.activityselection.TeamActivitySelectionFragment
