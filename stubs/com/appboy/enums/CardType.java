// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.enums.CardType: the served Braze SDK
// (com.braze 25.0.0) has no com.appboy.* classes. The kinds of content card that the project's
// card code builds and renders; a view type is the card type's value.
package com.appboy.enums;

public enum CardType {
    BANNER,
    CAPTIONED_IMAGE,
    SHORT_NEWS,
    TEXT_ANNOUNCEMENT,
    CONTROL,
    DEFAULT;

    public int getValue() {
        return ordinal();
    }

    /** The card type with this value; DEFAULT for an unknown one. */
    public static CardType fromValue(int value) {
        CardType[] types = values();
        return value >= 0 && value < types.length ? types[value] : DEFAULT;
    }
}
