/*
 * Read-only accessors for a chat request between two users. It carries session, token and key
 * strings along with the sender's and recipient's profile fields.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface TokboxChatRequestOrBuilder extends MessageOrBuilder {
    String getAgeGroup();

    ByteString getAgeGroupBytes();

    String getApiKey();

    ByteString getApiKeyBytes();

    String getFromUserId();

    ByteString getFromUserIdBytes();

    String getFromUserUsername();

    ByteString getFromUserUsernameBytes();

    String getImageUrl();

    ByteString getImageUrlBytes();

    /**
     * The only numeric field here; every other field is a string with a matching UTF-8 Bytes
     * getter.
     */
    int getInstant();

    String getLocation();

    ByteString getLocationBytes();

    String getSessionId();

    ByteString getSessionIdBytes();

    String getShortGender();

    ByteString getShortGenderBytes();

    String getToUserId();

    ByteString getToUserIdBytes();

    String getToken();

    ByteString getTokenBytes();
}
