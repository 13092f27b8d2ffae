/*
 * Read accessors for an event packet: intent and type come as enum constants and as raw numbers,
 * the workout id as String and ByteString, and the timestamp with a presence check.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

public interface EventPacketOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasTimestamp();

    EventIntent getEventIntent();

    int getEventIntentValue();

    EventPacketType getEventType();

    int getEventTypeValue();

    String getWorkoutId();

    ByteString getWorkoutIdBytes();

    Timestamp getTimestamp();

    TimestampOrBuilder getTimestampOrBuilder();
}
