package com.calmevan.social.dto.team.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calmevan.social.dto.team.TeamMemberPreview;
import com.calmevan.social.dto.user.TeamRole;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The roles of a team's owners and admins (TeamOverviewDetailsKt): owners are ADMIN and admins
 * SECONDARY_ADMIN whatever the member says; a missing list stays missing and adds no entry.
 */
public class TeamOverviewRolesTest {

    @Test
    public void ownersBecomeAdminsAndAdminsSecondaryAdminsAndMissingListsStayOut() {
        TeamOverviewElevatedRoles roles = new TeamOverviewElevatedRoles(
                List.of(member("owner", TeamRole.ACTIVE_MEMBER)), List.of(member("admin", null)), null);

        TeamOverviewElevatedRoles fixed = TeamOverviewDetailsKtKt.withFixedTeamRoles(roles);
        assertEquals(TeamRole.ADMIN, fixed.getOwner().get(0).getRole());
        assertEquals(TeamRole.SECONDARY_ADMIN, fixed.getAdmin().get(0).getRole());
        assertNull(fixed.getSecondaryAdmin());

        Map<TeamRole, List<TeamMemberPreview>> byRole = TeamOverviewDetailsKtKt.toFixedTeamRolesMap(
                new TeamOverviewElevatedRoles(null, List.of(member("admin", TeamRole.ADMIN)), null));
        assertEquals(List.of(TeamRole.SECONDARY_ADMIN), List.copyOf(byRole.keySet()));
        assertEquals(TeamRole.SECONDARY_ADMIN, byRole.get(TeamRole.SECONDARY_ADMIN).get(0).getRole());
    }

    private static TeamMemberPreview member(String id, TeamRole role) {
        return new TeamMemberPreview(id, id, "", "", "", null, role, List.of(), null, false, null);
    }
}
