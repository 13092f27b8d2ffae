/*
 * Read-only accessors for a user profile: string fields with UTF-8 Bytes getters, follower and
 * workout counts, and a privacy flag.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface UserOrBuilder extends MessageOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getImageUrl();

    ByteString getImageUrlBytes();

    boolean getIsProfilePrivate();

    String getLocation();

    ByteString getLocationBytes();

    /**
     * The counts are plain int32-style values read from the message.
     */
    int getTotalFollowers();

    int getTotalFollowing();

    int getTotalWorkouts();

    String getUsername();

    ByteString getUsernameBytes();
}
