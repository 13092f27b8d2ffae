/*
 * Accessors for a create request: one parent string and an optional EmissaryMessage, checked with
 * hasMessage.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface CreateMessageRequestOrBuilder extends MessageOrBuilder {

  java.lang.String getParent();

  com.google.protobuf.ByteString
      getParentBytes();

  boolean hasMessage();

  EmissaryMessage getMessage();

  EmissaryMessageOrBuilder getMessageOrBuilder();
}
