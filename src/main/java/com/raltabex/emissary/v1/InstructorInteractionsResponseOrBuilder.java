/*
 * Read view of an interactions response whose only field is an optional ListOfUsers of instructor
 * high fives.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface InstructorInteractionsResponseOrBuilder extends MessageOrBuilder {

  boolean hasInstructorHighFives();

  ListOfUsers getInstructorHighFives();

  ListOfUsersOrBuilder getInstructorHighFivesOrBuilder();
}
