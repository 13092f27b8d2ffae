/*
 * Read view of a repeated list of workout id strings, readable by index, by count, or as bytes.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface ListOfUsersOrBuilder extends MessageOrBuilder {

  java.util.List<java.lang.String>
      getWorkoutIdsList();

  int getWorkoutIdsCount();

  java.lang.String getWorkoutIds(int index);

  com.google.protobuf.ByteString
      getWorkoutIdsBytes(int index);
}
