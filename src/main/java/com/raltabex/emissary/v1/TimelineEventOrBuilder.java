/*
 * Accessors for a timeline event: the entity's type and id, an int offset, an optional stream
 * start Timestamp, and a TimelineEventType. Both enums are also readable as raw numbers.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface TimelineEventOrBuilder extends MessageOrBuilder {

  int getEntityTypeValue();

  EntityType getEntityType();

  java.lang.String getEntityId();

  com.google.protobuf.ByteString
      getEntityIdBytes();

  int getOffset();

  boolean hasStartStreamTimestamp();

  com.google.protobuf.Timestamp getStartStreamTimestamp();

  com.google.protobuf.TimestampOrBuilder getStartStreamTimestampOrBuilder();

  int getTimelineEventTypeValue();

  TimelineEventType getTimelineEventType();
}
