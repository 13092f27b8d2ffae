/*
 * Read-only view shared by a BatchCreateMessageRequest and its builder: a repeated list of parent
 * strings plus one optional EmissaryMessage.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface BatchCreateMessageRequestOrBuilder extends MessageOrBuilder {

  java.util.List<java.lang.String>
      getParentsList();

  int getParentsCount();

  java.lang.String getParents(int index);

  com.google.protobuf.ByteString
      getParentsBytes(int index);

  boolean hasMessage();

  EmissaryMessage getMessage();

  EmissaryMessageOrBuilder getMessageOrBuilder();
}
