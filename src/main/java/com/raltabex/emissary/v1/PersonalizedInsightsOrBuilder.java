/*
 * Read view of the personalized insights for one user. It holds the user id, the platform and
 * surface strings, and an ordered repeated list of Insights reachable as messages or as OrBuilder
 * views.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface PersonalizedInsightsOrBuilder extends MessageOrBuilder {

  java.lang.String getUserId();

  com.google.protobuf.ByteString
      getUserIdBytes();

  java.util.List<Insights> 
      getInsightsList();

  Insights getInsights(int index);

  int getInsightsCount();

  java.util.List<? extends InsightsOrBuilder> 
      getInsightsOrBuilderList();

  InsightsOrBuilder getInsightsOrBuilder(
      int index);

  java.lang.String getPlatform();

  com.google.protobuf.ByteString
      getPlatformBytes();

  java.lang.String getSurface();

  com.google.protobuf.ByteString
      getSurfaceBytes();
}
