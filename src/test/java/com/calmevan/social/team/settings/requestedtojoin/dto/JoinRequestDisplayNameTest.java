package com.calmevan.social.team.settings.requestedtojoin.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The name a join request shows (JoinRequestKt.displayName): the name, else the username, else none. */
public class JoinRequestDisplayNameTest {

    @Test
    public void theNameComesFirstThenTheUsernameThenNothing() {
        assertEquals("Sam Lee", JoinRequestKt.displayName(new JoinRequest("u1", "samlee", "Sam Lee", null, null)));
        assertEquals("samlee", JoinRequestKt.displayName(new JoinRequest("u1", "samlee", "", null, null)));
        assertNull(JoinRequestKt.displayName(new JoinRequest("u1", "", "", null, null)));
    }
}
