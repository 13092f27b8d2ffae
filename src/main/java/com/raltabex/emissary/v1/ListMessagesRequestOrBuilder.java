/*
 * Accessors for a paged list request: the parent to list under and the page token naming where to
 * resume.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface ListMessagesRequestOrBuilder extends MessageOrBuilder {

  java.lang.String getParent();

  com.google.protobuf.ByteString
      getParentBytes();

  java.lang.String getPageToken();

  com.google.protobuf.ByteString
      getPageTokenBytes();
}
