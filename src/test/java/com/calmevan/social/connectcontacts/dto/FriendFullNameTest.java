package com.calmevan.social.connectcontacts.dto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A suggested friend's name (SuggestedFriendsKt.fullName): both parts with one space, else the part there is. */
public class FriendFullNameTest {

    @Test
    public void bothPartsAreJoinedElseThePartThereIs() {
        assertEquals("Ann Lee", SuggestedFriendsKt.fullName(friend("Ann", "Lee")));
        assertEquals("Lee", SuggestedFriendsKt.fullName(friend("", "Lee")));
        assertEquals("Ann", SuggestedFriendsKt.fullName(friend("Ann", "")));
        assertEquals("", SuggestedFriendsKt.fullName(friend("", "")));
    }

    private static Friend friend(String first, String last) {
        return new Friend("u1", "annlee", first, last, "", "", 3, "");
    }
}
