/*
 * Accessors for a playback session of one workout. It has optional Timestamps for when it was sent
 * and for its estimated start and end, each guarded by a has check. It also has a floor-segment
 * flag and a PlaybackStatus given as an enum or a raw number.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface PlaybackSessionOrBuilder extends MessageOrBuilder {

  java.lang.String getWorkoutId();

  com.google.protobuf.ByteString
      getWorkoutIdBytes();

  boolean hasTimeSent();

  com.google.protobuf.Timestamp getTimeSent();

  com.google.protobuf.TimestampOrBuilder getTimeSentOrBuilder();

  boolean hasEstimatedStart();

  com.google.protobuf.Timestamp getEstimatedStart();

  com.google.protobuf.TimestampOrBuilder getEstimatedStartOrBuilder();

  boolean hasEstimatedEnd();

  com.google.protobuf.Timestamp getEstimatedEnd();

  com.google.protobuf.TimestampOrBuilder getEstimatedEndOrBuilder();

  boolean getIsFloorSegment();

  int getStatusValue();

  PlaybackStatus getStatus();
}
