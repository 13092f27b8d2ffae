package com.calmevan.social.team.secondaryadmin.invitesheet

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/** The activity that shows the team role invitation sheet, whose fragment manager holds it. */
class TeamAdminInviteNavigator @Inject constructor(val activity: FragmentActivity)
