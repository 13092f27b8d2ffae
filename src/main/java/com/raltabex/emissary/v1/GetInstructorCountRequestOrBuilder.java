/*
 * Read view of an instructor-count request keyed by ride id, instructor id and target group, each
 * a string with a matching UTF-8 bytes accessor.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface GetInstructorCountRequestOrBuilder extends MessageOrBuilder {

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
