package com.calmevan.social.dto.team.details.permissions;

import static com.calmevan.social.dto.team.details.permissions.UserPermission.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calmevan.social.dto.user.TeamRole;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * What a team's permission list says about the user (UserPermissionKt): the role (first match wins,
 * strongest first), whether the user has joined, and which attachments a new post may carry.
 */
public class UserPermissionRulesTest {

    @Test
    public void theRoleIsTheStrongestPermissionHeld() {
        assertEquals(TeamRole.ADMIN, UserPermissionKt.determineUserRoleBasedOnPermissions(List.of(TEAM_LEAVE, TEAM_DELETE)));
        assertEquals(TeamRole.SECONDARY_ADMIN, UserPermissionKt.determineUserRoleBasedOnPermissions(List.of(TEAM_LEAVE, TEAM_TEAMMATES_BAN)));
        assertEquals(TeamRole.SECONDARY_ADMIN, UserPermissionKt.determineUserRoleBasedOnPermissions(List.of(TEAM_JOIN_REQUEST_WRITE)));
        assertEquals(TeamRole.ACTIVE_MEMBER, UserPermissionKt.determineUserRoleBasedOnPermissions(List.of(FEED_READ, TEAM_LEAVE)));
        assertEquals(TeamRole.REQUESTED_TO_JOIN, UserPermissionKt.determineUserRoleBasedOnPermissions(List.of(TEAM_REQUESTED_TO_JOIN)));
        assertEquals(TeamRole.UNINVITED, UserPermissionKt.determineUserRoleBasedOnPermissions(List.of(TEAM_REQUEST_TO_JOIN)));
        assertEquals(TeamRole.UNINVITED, UserPermissionKt.determineUserRoleBasedOnPermissions(Collections.emptyList()));
    }

    @Test
    public void aUserHasJoinedUnlessOfferedToJoinOrWaitingToBeLetIn() {
        assertTrue(UserPermissionKt.hasUserJoinedTeamBasedOnUserPermissions(List.of(TEAM_LEAVE, FEED_READ)));
        assertTrue("an empty list counts as joined", UserPermissionKt.hasUserJoinedTeamBasedOnUserPermissions(Collections.emptyList()));
        assertFalse(UserPermissionKt.hasUserJoinedTeamBasedOnUserPermissions(List.of(FEED_READ, TEAM_JOIN)));
        assertFalse(UserPermissionKt.hasUserJoinedTeamBasedOnUserPermissions(List.of(TEAM_REQUEST_TO_JOIN)));
        assertFalse(UserPermissionKt.hasUserJoinedTeamBasedOnUserPermissions(List.of(TEAM_REQUESTED_TO_JOIN)));
    }

    @Test
    public void postingAndLinkAttachmentsFollowThePermissionAndTheSwitch() {
        assertTrue(UserPermissionKt.canUserPostToTeam(List.of(FEED_READ, FEED_POSTS_CREATE)));
        assertFalse(UserPermissionKt.canUserPostToTeam(List.of(FEED_READ)));

        List<CreatePostPermission> allowed = UserPermissionKt.toCreatePostPermissions(List.of(FEED_POSTS_ATTACH_LINK), true, false);
        assertEquals(List.of(CreatePostPermission.ATTACH_LINK), allowed);
        assertTrue(UserPermissionKt.isAddingLinkAttachmentAllowed(allowed));
        assertFalse(UserPermissionKt.isAddingPhotoAttachmentAllowed(allowed));
        assertEquals("links switched off", List.of(),
                UserPermissionKt.toCreatePostPermissions(List.of(FEED_POSTS_ATTACH_LINK), false, false));
    }
}
