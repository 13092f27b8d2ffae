/*
 * Read accessors for an instructor's name and first name, each as String and ByteString.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

public interface InstructorOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getName();

    ByteString getNameBytes();

    String getFirstName();

    ByteString getFirstNameBytes();
}
