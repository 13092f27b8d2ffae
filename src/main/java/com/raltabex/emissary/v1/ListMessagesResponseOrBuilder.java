/*
 * Read view of one page of a message listing. It holds the EmissaryMessage entries in order,
 * readable as messages or as OrBuilder views, plus a next page token for fetching the following
 * page.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface ListMessagesResponseOrBuilder extends MessageOrBuilder {

  java.util.List<EmissaryMessage> 
      getMessagesList();

  EmissaryMessage getMessages(int index);

  int getMessagesCount();

  java.util.List<? extends EmissaryMessageOrBuilder> 
      getMessagesOrBuilderList();

  EmissaryMessageOrBuilder getMessagesOrBuilder(
      int index);

  java.lang.String getNextPageToken();

  com.google.protobuf.ByteString
      getNextPageTokenBytes();
}
