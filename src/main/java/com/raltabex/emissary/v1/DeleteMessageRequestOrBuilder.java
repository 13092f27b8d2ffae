/*
 * Accessors for a delete request that names one message by its name string.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface DeleteMessageRequestOrBuilder extends MessageOrBuilder {

  java.lang.String getName();

  com.google.protobuf.ByteString
      getNameBytes();
}
