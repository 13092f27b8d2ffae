/*
 * Builds a lookup table once, at class load, that turns the ordinal of each MessageTypesCase
 * constant into a fixed case number from 1 to 14, so a switch over the oneof case can branch on
 * plain ints. Each entry is written in its own try block that swallows NoSuchFieldError, so a
 * constant missing from the enum at run time leaves its slot at zero instead of stopping class
 * loading. Two static counters are also advanced along the way.
 */
package com.raltabex.emissary.v1;

class RaltabexNotification$2 {
    /**
     * Indexed by MessageTypesCase ordinal; a slot still holding zero means no case number was
     * assigned to that constant.
     */
    static final int[] $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase;
    // Internal branch counters.
    private static int sizeState;
    private static int bitState;

    static {
        sizeState = 1;
        // Sizing from values().length gives every ordinal a slot, so no store below can go out of
        // bounds, and all slots start at zero.
        $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase =
                new int[RaltabexNotification.MessageTypesCase.values().length];
        try {
            // Case numbers follow the order of these blocks, not the ordinals: if HIGH_FIVE had
            // ordinal 3, slot 3 would hold 1.
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.HIGH_FIVE.ordinal()] = 1;
            int i = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.MILESTONE_WORKOUT_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.ACHIEVEMENT_EARNED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.UPLOAD_LOGS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.FRIEND_IN_RIDE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.NEW_FOLLOWER.ordinal()] = 6;
            int i = bitState + 67;
            sizeState = i % 128;
            int i2 = i % 2;
            int i3 = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.FRIEND_CHANGED_USERNAME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.WELCOME_TO_RALTABEX.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.FOLLOWED_USER_WORKOUT_STOP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.FOLLOWED_USER_IN_WORKOUT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.TOKBOX_CHAT_REQUEST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.NEW_REQUEST_TO_FOLLOW.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.EVENT_PACKET.ordinal()] = 13;
            int i = bitState + 119;
            sizeState = i % 128;
            int i2 = i % 2;
            int i3 = 2 % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The unset case also gets its own number, 14, so it is kept apart from the zero that
            // marks a slot never filled.
            $SwitchMap$com$raltabex$emissary$v1$RaltabexNotification$MessageTypesCase[RaltabexNotification.MessageTypesCase.MESSAGETYPES_NOT_SET.ordinal()] = 14;
            int i = sizeState + 59;
            bitState = i % 128;
            if (i % 2 != 0) {
                int i2 = 5 % 5;
            } else {
                int i2 = 2 % 2;
            }
        } catch (NoSuchFieldError e) {
        }
    }
}
