/*
 * Describes a time span by its start and end instants, each with its zone offset.
 */
package app;

import java.time.ZoneOffset;

public interface ZonedInterval extends DataEntry {
    java.time.Instant getStartInstant();

    java.time.Instant getEndInstant();

    ZoneOffset getStartOffset();

    ZoneOffset getEndOffset();
}
