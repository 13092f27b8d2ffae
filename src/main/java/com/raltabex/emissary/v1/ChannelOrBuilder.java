/*
 * Read accessors for a protobuf message with a single name string, also available as bytes.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

public interface ChannelOrBuilder extends com.google.protobuf.MessageOrBuilder {

  String getName();

  ByteString getNameBytes();
}
