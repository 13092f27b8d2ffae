/*
 * Read view of a timeline update holding one optional Timestamp, checked with hasTimestamp.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface TimelineUpdateOrBuilder extends MessageOrBuilder {

  boolean hasTimestamp();

  com.google.protobuf.Timestamp getTimestamp();

  com.google.protobuf.TimestampOrBuilder getTimestampOrBuilder();
}
