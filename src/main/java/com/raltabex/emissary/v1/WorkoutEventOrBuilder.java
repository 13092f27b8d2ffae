/*
 * Accessors for a workout event: an int offset, an optional stream start Timestamp, and an
 * EntityType and a TimelineEventType, each readable as an enum or a raw number.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface WorkoutEventOrBuilder extends MessageOrBuilder {

  int getOffset();

  boolean hasStartStreamTimestamp();

  com.google.protobuf.Timestamp getStartStreamTimestamp();

  com.google.protobuf.TimestampOrBuilder getStartStreamTimestampOrBuilder();

  int getEntityTypeValue();

  EntityType getEntityType();

  int getTimelineEventTypeValue();

  TimelineEventType getTimelineEventType();
}
