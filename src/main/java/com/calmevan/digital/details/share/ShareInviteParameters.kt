package com.calmevan.digital.details.share

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameters

/**
 * Parameters required to show the share invite sheet.
 */
@Parcelize
data class ShareInviteParameters(
    val key: String,
    val inviteId: InviteId,
    val navigationTracker: NavigationTracker
) : FragmentParameters
