/*
 * Accessors for an instructor moment sent to one receiver. It carries the receiver's user and
 * workout ids, the ride id, an interaction type as an enum and a raw number, and an optional
 * InteractionInstructor whose presence hasInstructor reports.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface InstructorMomentOrBuilder extends MessageOrBuilder {

  java.lang.String getReceiverUserId();

  com.google.protobuf.ByteString
      getReceiverUserIdBytes();

  java.lang.String getReceiverWorkoutId();

  com.google.protobuf.ByteString
      getReceiverWorkoutIdBytes();

  int getInteractionTypeValue();

  InteractionType getInteractionType();

  boolean hasInstructor();

  InteractionInstructor getInstructor();

  InteractionInstructorOrBuilder getInstructorOrBuilder();

  java.lang.String getRideId();

  com.google.protobuf.ByteString
      getRideIdBytes();
}
