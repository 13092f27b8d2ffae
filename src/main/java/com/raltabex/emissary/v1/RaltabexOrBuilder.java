package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the Raltabex message and its builder. Each String field also has a Bytes
 * getter returning its UTF-8 encoding.
 */
public interface RaltabexOrBuilder extends MessageOrBuilder {
    int getCountdown();

    int getEndTime();

    String getId();

    ByteString getIdBytes();

    boolean getIsEncore();

    boolean getIsLive();

    String getJoinToken();

    ByteString getJoinTokenBytes();

    int getPedalingEndTime();

    int getPedalingStartTime();

    String getRideId();

    ByteString getRideIdBytes();

    int getScheduledStartTime();

    int getSecondsSinceStart();

    int getServerTime();

    int getStartTime();

    String getStatus();

    ByteString getStatusBytes();
}
