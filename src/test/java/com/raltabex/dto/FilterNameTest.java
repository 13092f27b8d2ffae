package com.raltabex.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FilterNameTest {
    @Test
    public void slugIsTheLowerCaseNameAndUnknownNamesGiveNull() {
        assertEquals("instructor_id", FilterName.INSTRUCTOR_ID.getSlug());
        assertEquals(FilterName.INSTRUCTOR_ID, FilterName.safeFromString("instructor_id"));
        assertNull(FilterName.safeFromString("no_such_filter"));
        assertNull(FilterName.safeFromString(null));
    }
}
