/*
 * Groups team member previews by owner, admin and secondary-admin role; any list may be null.
 */
package com.calmevan.social.dto.team.details

import com.calmevan.social.dto.team.TeamMemberPreview
import support.StringDecoder

data class TeamOverviewElevatedRoles(
    val owner: List<TeamMemberPreview>?,
    val admin: List<TeamMemberPreview>?,
    val secondaryAdmin: List<TeamMemberPreview>?
) {
    init {
        // Each construction, including copy(), seeds StringDecoder with this fixed constant.
        StringDecoder.seed(3632567323771281565L)
    }
}
