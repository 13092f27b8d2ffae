/*
 * Extends ZonedClock with accessors for an Instant and a ZoneOffset.
 */
package o;

import java.time.ZoneOffset;

public interface TimeBase extends ZonedClock {
    java.time.Instant getInstant();

    ZoneOffset getZoneOffset();
}
