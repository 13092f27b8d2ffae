/*
 * Accessors for a live class event with four optional payloads: a stream event, a timeline update,
 * a timeline event or a workout event. Each payload has its own has check, and getEventTypesCase
 * reports which member of the event-types oneof is set.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

public interface LiveClassEventOrBuilder extends MessageOrBuilder {

  boolean hasStreamEvent();

  StreamEvent getStreamEvent();

  StreamEventOrBuilder getStreamEventOrBuilder();

  boolean hasTimelineUpdate();

  TimelineUpdate getTimelineUpdate();

  TimelineUpdateOrBuilder getTimelineUpdateOrBuilder();

  boolean hasTimelineEvent();

  TimelineEvent getTimelineEvent();

  TimelineEventOrBuilder getTimelineEventOrBuilder();

  boolean hasWorkoutEvent();

  WorkoutEvent getWorkoutEvent();

  WorkoutEventOrBuilder getWorkoutEventOrBuilder();

  public LiveClassEvent.EventTypesCase getEventTypesCase();
}
