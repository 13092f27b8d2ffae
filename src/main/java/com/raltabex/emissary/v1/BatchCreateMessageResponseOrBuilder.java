/*
 * Read access, common to the message and its builder, for a batch-create response holding a
 * repeated list of EmissaryMessage entries.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface BatchCreateMessageResponseOrBuilder extends MessageOrBuilder {

  java.util.List<EmissaryMessage> 
      getMessagesList();

  EmissaryMessage getMessages(int index);

  int getMessagesCount();

  java.util.List<? extends EmissaryMessageOrBuilder> 
      getMessagesOrBuilderList();

  EmissaryMessageOrBuilder getMessagesOrBuilder(
      int index);
}
