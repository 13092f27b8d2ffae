/*
 * Read view of a ping reply holding one message string.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface PingReplyOrBuilder extends MessageOrBuilder {

  java.lang.String getMessage();

  com.google.protobuf.ByteString
      getMessageBytes();
}
