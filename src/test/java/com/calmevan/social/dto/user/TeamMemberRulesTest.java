package com.calmevan.social.dto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * A team member's name (TeamMemberKt: missing parts left out, the username when there is none) and
 * the elevated role it is invited to (matched on the role's lower-case name).
 */
public class TeamMemberRulesTest {

    @Test
    public void missingNamePartsAreLeftOutAndNoNameShowsTheUsername() {
        assertEquals("Ann Lee", TeamMemberKt.nameToDisplay(member("Ann", "Lee", List.of())));
        assertEquals("Ann", TeamMemberKt.nameToDisplay(member("Ann", null, List.of())));
        assertEquals("Lee", TeamMemberKt.nameToDisplay(member(null, "Lee", List.of())));
        assertEquals("annlee", TeamMemberKt.nameToDisplay(member(null, null, List.of())));
    }

    @Test
    public void anInvitationMatchesTheRoleByItsLowerCaseName() {
        TeamMember invited = member("Ann", "Lee", List.of("secondary_admin"));
        assertTrue(TeamMemberKt.hasElevatedRoleInvitation(invited, TeamRole.SECONDARY_ADMIN));
        assertFalse(TeamMemberKt.hasElevatedRoleInvitation(invited, TeamRole.ADMIN));
    }

    private static TeamMember member(String first, String last, List<String> invitations) {
        return new TeamMember("u1", "annlee", first, last, null, TeamRole.ACTIVE_MEMBER, false, null, invitations, List.of());
    }
}
