/*
 * Read accessors for a protobuf message that carries a user, an achievement and a workout id; the
 * has-methods report whether each message field is set.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

public interface AchievementEarnedOrBuilder extends com.google.protobuf.MessageOrBuilder {

  boolean hasUser();

  User getUser();

  com.raltabex.emissary.v1.UserOrBuilder getUserOrBuilder();

  boolean hasAchievement();

  Achievement getAchievement();

  AchievementOrBuilder getAchievementOrBuilder();

  String getWorkoutId();

  ByteString getWorkoutIdBytes();
}
