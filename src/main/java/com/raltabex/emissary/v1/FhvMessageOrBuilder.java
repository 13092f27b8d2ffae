/*
 * Accessors for an FHV message: a workout id, a sender user id, and an interaction type exposed
 * both as an enum and as its raw number.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface FhvMessageOrBuilder extends MessageOrBuilder {

  java.lang.String getWorkoutId();

  com.google.protobuf.ByteString
      getWorkoutIdBytes();

  int getFhvInteractionTypeValue();

  FhvMessage.FhvInteractionType getFhvInteractionType();

  java.lang.String getSenderUserId();

  com.google.protobuf.ByteString
      getSenderUserIdBytes();
}
