/*
 * Accessors for sending one instructor interaction: the ride, the sending instructor, and the
 * receiver's workout and user ids. The interaction type is held as a plain string rather than an
 * enum, and a studio flag is included.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface SendInstructorInteractionRequestOrBuilder extends MessageOrBuilder {

  java.lang.String getRideId();

  com.google.protobuf.ByteString
      getRideIdBytes();

  java.lang.String getSenderInstructorId();

  com.google.protobuf.ByteString
      getSenderInstructorIdBytes();

  java.lang.String getReceiverWorkoutId();

  com.google.protobuf.ByteString
      getReceiverWorkoutIdBytes();

  java.lang.String getReceiverUserId();

  com.google.protobuf.ByteString
      getReceiverUserIdBytes();

  java.lang.String getInteractionType();

  com.google.protobuf.ByteString
      getInteractionTypeBytes();

  boolean getIsStudio();
}
