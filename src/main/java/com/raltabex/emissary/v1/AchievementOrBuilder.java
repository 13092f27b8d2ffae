/*
 * Read accessors for a protobuf achievement message. It holds a slug, a priority, a number and a
 * label, each string also available as bytes. Label translations form a string-keyed map with the
 * usual protobuf lookup forms.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

import java.util.Map;

public interface AchievementOrBuilder extends com.google.protobuf.MessageOrBuilder {

  String getSlug();

  ByteString getSlugBytes();

  String getPriority();

  ByteString getPriorityBytes();

  int getNumber();

  String getLabel();

  ByteString getLabelBytes();

  int getLabelTranslationsCount();

  boolean containsLabelTranslations(
      String key);
  /**
   * Use {@link #getLabelTranslationsMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getLabelTranslations();

  Map<String, String>
  getLabelTranslationsMap();

  /**
   * Returns defaultValue when the key is absent.
   */
  String getLabelTranslationsOrDefault(
      String key,
      String defaultValue);

  String getLabelTranslationsOrThrow(
      String key);
}
