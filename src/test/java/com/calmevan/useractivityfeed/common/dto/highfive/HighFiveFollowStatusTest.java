package com.calmevan.useractivityfeed.common.dto.highfive;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HighFiveFollowStatusTest {
    @Test
    public void relationshipValueNamesTheStatusAndAnythingElseIsUnknown() {
        assertEquals(HighFiveFollowStatus.FOLLOW_PENDING, HighFiveFollowStatus.fromString("follow_pending"));
        assertEquals(HighFiveFollowStatus.UNKNOWN, HighFiveFollowStatus.fromString("blocked"));
        assertEquals(HighFiveFollowStatus.UNKNOWN, HighFiveFollowStatus.fromString(null));
    }
}
