/*
 * Read view of the instructor attached to an interaction: an id, an image URL and a display name,
 * each as a string or as UTF-8 bytes.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface InteractionInstructorOrBuilder extends MessageOrBuilder {

  java.lang.String getInstructorId();

  com.google.protobuf.ByteString
      getInstructorIdBytes();

  java.lang.String getImageUrl();

  com.google.protobuf.ByteString
      getImageUrlBytes();

  java.lang.String getDisplayInstructorName();

  com.google.protobuf.ByteString
      getDisplayInstructorNameBytes();
}
