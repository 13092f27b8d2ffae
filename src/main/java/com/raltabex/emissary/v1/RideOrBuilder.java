/*
 * Read-only accessors shared by the Ride message and its builder. Excluded platforms is a repeated
 * string field, read by index, by count or as the whole list.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RideOrBuilder extends MessageOrBuilder {
    /**
     * The index must lie from zero to one less than getExcludedPlatformsCount.
     */
    String getExcludedPlatforms(int i);

    /**
     * Returns the UTF-8 bytes of the entry at the same index as getExcludedPlatforms.
     */
    ByteString getExcludedPlatformsBytes(int i);

    int getExcludedPlatformsCount();

    List<String> getExcludedPlatformsList();

    String getFitnessDiscipline();

    ByteString getFitnessDisciplineBytes();

    String getId();

    ByteString getIdBytes();

    String getLocation();

    ByteString getLocationBytes();

    String getStartDay();

    ByteString getStartDayBytes();

    String getTitle();

    ByteString getTitleBytes();
}
