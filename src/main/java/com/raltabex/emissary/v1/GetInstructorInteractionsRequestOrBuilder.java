/*
 * Accessors for an interactions lookup identified by ride id and instructor id, each also readable
 * as bytes.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface GetInstructorInteractionsRequestOrBuilder extends MessageOrBuilder {

  java.lang.String getRideId();

  com.google.protobuf.ByteString
      getRideIdBytes();

  java.lang.String getInstructorId();

  com.google.protobuf.ByteString
      getInstructorIdBytes();
}
