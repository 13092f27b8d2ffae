package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.util.Map;

/** The accessors of the message EmissaryMessage of emissary.proto, which it and its Builder share. */
public interface EmissaryMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {

  String getName();

  ByteString getNameBytes();

  int getAttributesCount();

  boolean containsAttributes(String key);

  /** Use {@link #getAttributesMap()} instead. */
  @Deprecated
  Map<String, String> getAttributes();

  Map<String, String> getAttributesMap();

  /* nullable */
  String getAttributesOrDefault(String key, /* nullable */ String defaultValue);

  String getAttributesOrThrow(String key);

  ByteString getData();

  boolean hasCreateAt();

  Timestamp getCreateAt();

  TimestampOrBuilder getCreateAtOrBuilder();

  boolean hasExpireAt();

  Timestamp getExpireAt();

  TimestampOrBuilder getExpireAtOrBuilder();

  boolean hasVisibleAt();

  Timestamp getVisibleAt();

  TimestampOrBuilder getVisibleAtOrBuilder();
}
