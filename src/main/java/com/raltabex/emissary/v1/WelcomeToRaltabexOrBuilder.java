/*
 * Read-only accessor for a welcome notification's text and its UTF-8 bytes.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface WelcomeToRaltabexOrBuilder extends MessageOrBuilder {
    String getText();

    ByteString getTextBytes();
}
