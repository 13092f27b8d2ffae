package com.calmevan.social.dto.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Which team roles are members and which may run the team (TeamRoleKt). */
public class TeamRoleRulesTest {

    @Test
    public void adminsAndActiveMembersAreMembersAndOnlyAdminsRunTheTeam() {
        assertTrue(TeamRoleKt.isMember(TeamRole.ADMIN));
        assertTrue(TeamRoleKt.isMember(TeamRole.SECONDARY_ADMIN));
        assertTrue(TeamRoleKt.isMember(TeamRole.ACTIVE_MEMBER));
        assertFalse(TeamRoleKt.isMember(TeamRole.INVITED));
        assertFalse(TeamRoleKt.isMember(TeamRole.REQUESTED_TO_JOIN));

        assertTrue(TeamRoleKt.isOwner(TeamRole.ADMIN));
        assertFalse(TeamRoleKt.isOwner(TeamRole.SECONDARY_ADMIN));
        assertTrue(TeamRoleKt.isOwnerOrSecondaryAdmin(TeamRole.SECONDARY_ADMIN));
        assertFalse(TeamRoleKt.isOwnerOrSecondaryAdmin(TeamRole.ACTIVE_MEMBER));
    }
}
