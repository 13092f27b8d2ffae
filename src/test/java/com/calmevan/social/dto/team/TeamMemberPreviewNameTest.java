package com.calmevan.social.dto.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

/**
 * The name a teammate shows (TeamMemberPreviewExtensionsKt): first and last name joined without a
 * stray space, the username only when both parts are blank.
 */
public class TeamMemberPreviewNameTest {

    @Test
    public void theFullNameIsShownWithoutAStraySpaceAndTheUsernameOnlyWithoutOne() {
        assertEquals("Sam Lee", TeamMemberPreviewExtensionsKt.nameToDisplay(member("Sam", "Lee")));
        assertEquals("Lee", TeamMemberPreviewExtensionsKt.nameToDisplay(member("", "Lee")));
        assertEquals("Sam", TeamMemberPreviewExtensionsKt.nameToDisplay(member("Sam", "")));
        TeamMemberPreview nameless = member(" ", "");
        assertFalse(TeamMemberPreviewExtensionsKt.hasName(nameless));
        assertEquals("samlee", TeamMemberPreviewExtensionsKt.nameToDisplay(nameless));
    }

    @Test
    public void aMissingLastNameShowsTheFirstNameAlone() throws IOException {
        TeamMemberPreview parsed = new KotshiTeamMemberPreviewJsonAdapter(new Moshi.Builder().build())
                .fromJson("{\"user_id\":\"u1\",\"username\":\"samlee\",\"first_name\":\"Sam\",\"image_url\":\"\"}");
        assertEquals("Sam", TeamMemberPreviewExtensionsKt.nameToDisplay(parsed));
    }

    private static TeamMemberPreview member(String first, String last) {
        return new TeamMemberPreview("u1", "samlee", first, last, "", null, null, List.of(), null, false, null);
    }
}
