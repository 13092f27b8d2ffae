package com.calmevan.social.common.dto.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.calmevan.social.dto.metrics.SocialTeamMetricUnit;

import org.junit.Test;

/** A team metric read in minutes (SocialTeamMetricKt.toMinutesMetric): minutes kept, hours times 60, other units none. */
public class SocialTeamMetricMinutesTest {

    @Test
    public void minutesStayHoursAreConvertedAndOtherUnitsGiveNone() {
        SocialTeamMetric minutes = new SocialTeamMetric(45.0, SocialTeamMetricUnit.Minutes);
        assertSame(minutes, SocialTeamMetricKt.toMinutesMetric(minutes));
        assertEquals(new SocialTeamMetric(120.0, SocialTeamMetricUnit.Minutes),
                SocialTeamMetricKt.toMinutesMetric(new SocialTeamMetric(2.0, SocialTeamMetricUnit.Hours)));
        assertNull(SocialTeamMetricKt.toMinutesMetric(new SocialTeamMetric(3.0, SocialTeamMetricUnit.Miles)));
    }

    @Test
    public void partOfAnHourCountsItsMinutes() {
        assertEquals(new SocialTeamMetric(90.0, SocialTeamMetricUnit.Minutes),
                SocialTeamMetricKt.toMinutesMetric(new SocialTeamMetric(1.5, SocialTeamMetricUnit.Hours)));
    }
}
