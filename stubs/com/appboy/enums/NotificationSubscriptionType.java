// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.enums.NotificationSubscriptionType: the
// served Braze SDK (com.braze 25.0.0) has no com.appboy.* classes. A user's subscription state,
// parsed from the text of an in-app action.
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN("opted_in"),
    SUBSCRIBED("subscribed"),
    UNSUBSCRIBED("unsubscribed");

    private final String value;

    NotificationSubscriptionType(String value) {
        this.value = value;
    }

    /** The type whose value is this text, or null. */
    public static NotificationSubscriptionType fromValue(String value) {
        for (NotificationSubscriptionType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
