/*
 * Request accessors for a bulk send addressed by ride id, instructor id and target group, each
 * string also exposed as UTF-8 bytes.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface SendBulkInstructorInteractionsRequestOrBuilder extends MessageOrBuilder {

  java.lang.String getRideId();

  com.google.protobuf.ByteString
      getRideIdBytes();

  java.lang.String getInstructorId();

  com.google.protobuf.ByteString
      getInstructorIdBytes();

  java.lang.String getTargetGroup();

  com.google.protobuf.ByteString
      getTargetGroupBytes();
}
