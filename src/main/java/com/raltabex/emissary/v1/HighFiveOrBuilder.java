/*
 * Read accessors for a high-five record: sender user id, workout id, username, image URL and
 * primary tag, receiver workout and user ids, and ride id, each as String and ByteString, plus the
 * interaction type as enum and raw number.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

public interface HighFiveOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getSenderUserId();

    ByteString getSenderUserIdBytes();

    String getSenderWorkoutId();

    ByteString getSenderWorkoutIdBytes();

    String getSenderUsername();

    ByteString getSenderUsernameBytes();

    String getSenderImageUrl();

    ByteString getSenderImageUrlBytes();

    String getSenderPrimaryTag();

    ByteString getSenderPrimaryTagBytes();

    String getReceiverWorkoutId();

    ByteString getReceiverWorkoutIdBytes();

    String getReceiverUserId();

    ByteString getReceiverUserIdBytes();

    String getRideId();

    ByteString getRideIdBytes();

    int getInteractionTypeValue();

    InteractionType getInteractionType();
}
