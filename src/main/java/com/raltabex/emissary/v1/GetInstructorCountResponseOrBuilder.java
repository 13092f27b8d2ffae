/*
 * Read view of the count response, a single int of instructor high fives.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface GetInstructorCountResponseOrBuilder extends MessageOrBuilder {

  int getInstructorHighFives();
}
