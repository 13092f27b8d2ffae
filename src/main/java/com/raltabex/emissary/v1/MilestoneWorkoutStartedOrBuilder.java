/*
 * Read accessors for a workout id as String and bytes, and user and milestone sub-messages, each
 * with a has check.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

public interface MilestoneWorkoutStartedOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getWorkoutId();

    ByteString getWorkoutIdBytes();

    boolean hasUser();

    User getUser();

    UserOrBuilder getUserOrBuilder();

    boolean hasMilestone();

    Milestone getMilestone();

    MilestoneOrBuilder getMilestoneOrBuilder();
}
