/*
 * Read accessors for a milestone: a label and a number, each as String and bytes, and a
 * string-to-string map of label translations with a count, a key test, a map view and single-key
 * lookups.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

import java.util.Map;

public interface MilestoneOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getLabel();

    ByteString getLabelBytes();

    int getLabelTranslationsCount();

    boolean containsLabelTranslations(String key);

    @Deprecated
    Map<String, String> getLabelTranslations();

    Map<String, String> getLabelTranslationsMap();

    String getLabelTranslationsOrDefault(String key, String defaultValue);

    String getLabelTranslationsOrThrow(String key);

    String getNumber();

    ByteString getNumberBytes();
}
