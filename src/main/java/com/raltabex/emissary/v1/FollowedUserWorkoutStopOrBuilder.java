/*
 * Read accessors for a workout id as String and bytes, and a reason as enum or raw number.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

public interface FollowedUserWorkoutStopOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getWorkoutId();

    ByteString getWorkoutIdBytes();

    int getReasonValue();

    Reason getReason();
}
