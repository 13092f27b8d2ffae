/*
 * Read-only accessors for one channel subscription: the channel name and the name of the last
 * message. Each field also has a UTF-8 Bytes getter.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface SubscriptionOrBuilder extends MessageOrBuilder {
    String getChannelName();

    ByteString getChannelNameBytes();

    String getLastMessageName();

    ByteString getLastMessageNameBytes();
}
