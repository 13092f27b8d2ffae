/*
 * Read-only accessor for a workout's id and that id's UTF-8 bytes.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface WorkoutOrBuilder extends MessageOrBuilder {
    String getId();

    ByteString getIdBytes();
}
