/*
 * Read-only accessors shared by the RaltabexNotification message and its builder, covering
 * thirteen notification payloads. Callers usually switch on getMessageTypesCase and then read the
 * one matching payload. Each payload has a has check, a get method for the message, and a
 * get-OrBuilder method for a read-only view.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the RaltabexNotification message and its builder. The message types form
 * a oneof, so at most one has method returns true at a time.
 */
public interface RaltabexNotificationOrBuilder extends MessageOrBuilder {
    AchievementEarned getAchievementEarned();

    /**
     * In protobuf code, the OrBuilder getter can return a nested builder while the outer builder
     * is still being filled. This avoids building the nested message just to read it.
     */
    AchievementEarnedOrBuilder getAchievementEarnedOrBuilder();

    EventPacket getEventPacket();

    EventPacketOrBuilder getEventPacketOrBuilder();

    FollowedUserInWorkout getFollowedUserInWorkout();

    FollowedUserInWorkoutOrBuilder getFollowedUserInWorkoutOrBuilder();

    FollowedUserWorkoutStop getFollowedUserWorkoutStop();

    FollowedUserWorkoutStopOrBuilder getFollowedUserWorkoutStopOrBuilder();

    FriendChangedUsername getFriendChangedUsername();

    FriendChangedUsernameOrBuilder getFriendChangedUsernameOrBuilder();

    FriendInRide getFriendInRide();

    FriendInRideOrBuilder getFriendInRideOrBuilder();

    HighFive getHighFive();

    HighFiveOrBuilder getHighFiveOrBuilder();

    /**
     * Names the payload that is set, so one switch can replace up to thirteen has checks. The
     * not-set case is reported when no payload was set.
     */
    RaltabexNotification.MessageTypesCase getMessageTypesCase();

    MilestoneWorkoutStarted getMilestoneWorkoutStarted();

    MilestoneWorkoutStartedOrBuilder getMilestoneWorkoutStartedOrBuilder();

    NewFollower getNewFollower();

    NewFollowerOrBuilder getNewFollowerOrBuilder();

    NewRequestToFollow getNewRequestToFollow();

    NewRequestToFollowOrBuilder getNewRequestToFollowOrBuilder();

    TokboxChatRequest getTokboxChatRequest();

    TokboxChatRequestOrBuilder getTokboxChatRequestOrBuilder();

    UploadLogs getUploadLogs();

    UploadLogsOrBuilder getUploadLogsOrBuilder();

    WelcomeToRaltabex getWelcomeToRaltabex();

    WelcomeToRaltabexOrBuilder getWelcomeToRaltabexOrBuilder();

    /**
     * Because the payloads form a oneof, setting any other payload makes this return false.
     */
    boolean hasAchievementEarned();

    boolean hasEventPacket();

    boolean hasFollowedUserInWorkout();

    boolean hasFollowedUserWorkoutStop();

    boolean hasFriendChangedUsername();

    boolean hasFriendInRide();

    boolean hasHighFive();

    boolean hasMilestoneWorkoutStarted();

    boolean hasNewFollower();

    boolean hasNewRequestToFollow();

    boolean hasTokboxChatRequest();

    boolean hasUploadLogs();

    boolean hasWelcomeToRaltabex();
}
