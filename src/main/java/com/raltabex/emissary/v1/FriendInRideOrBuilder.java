/*
 * Read accessors for a friend-in-ride record: instructor, raltabex, ride, user and workout
 * sub-messages, each with a has check and an OrBuilder view, an int created field, and text as
 * String and bytes.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

public interface FriendInRideOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasInstructor();

    Instructor getInstructor();

    InstructorOrBuilder getInstructorOrBuilder();

    int getCreated();

    boolean hasRaltabex();

    Raltabex getRaltabex();

    RaltabexOrBuilder getRaltabexOrBuilder();

    boolean hasRide();

    Ride getRide();

    RideOrBuilder getRideOrBuilder();

    boolean hasUser();

    User getUser();

    UserOrBuilder getUserOrBuilder();

    boolean hasWorkout();

    Workout getWorkout();

    WorkoutOrBuilder getWorkoutOrBuilder();

    String getText();

    ByteString getTextBytes();
}
