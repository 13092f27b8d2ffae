/*
 * Accessors for an instructor alert tied to a ride: its alert text and its InstructorAlertSource,
 * given as an enum or as a raw number.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface InstructorAlertOrBuilder extends MessageOrBuilder {

  java.lang.String getRideId();

  com.google.protobuf.ByteString
      getRideIdBytes();

  java.lang.String getAlertText();

  com.google.protobuf.ByteString
      getAlertTextBytes();

  int getSourceValue();

  InstructorAlertSource getSource();
}
