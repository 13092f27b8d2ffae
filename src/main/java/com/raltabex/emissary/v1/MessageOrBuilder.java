/*
 * Declares no accessors of its own beyond protobuf's MessageOrBuilder.
 */
package com.raltabex.emissary.v1;

public interface MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
