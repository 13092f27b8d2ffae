/*
 * Read accessors for a user sub-message with a presence check, and a text field as String and
 * bytes.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

public interface FriendChangedUsernameOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasUser();

    User getUser();

    UserOrBuilder getUserOrBuilder();

    String getText();

    ByteString getTextBytes();
}
