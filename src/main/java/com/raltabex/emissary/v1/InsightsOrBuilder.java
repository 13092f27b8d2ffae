/*
 * Read view of one insight: its text, type label, id and type id as strings, plus a float
 * recommendation score.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface InsightsOrBuilder extends MessageOrBuilder {

  java.lang.String getInsightText();

  com.google.protobuf.ByteString
      getInsightTextBytes();

  java.lang.String getInsightTypeText();

  com.google.protobuf.ByteString
      getInsightTypeTextBytes();

  java.lang.String getInsightId();

  com.google.protobuf.ByteString
      getInsightIdBytes();

  java.lang.String getInsightTypeId();

  com.google.protobuf.ByteString
      getInsightTypeIdBytes();

  float getRecScore();
}
