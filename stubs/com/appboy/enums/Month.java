// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.enums.Month: the served Braze SDK
// (com.braze 25.0.0) has no com.appboy.* classes. A month of a date of birth; its value is the
// 0-based month number that the project's date helper takes.
package com.appboy.enums;

public enum Month {
    JANUARY(0),
    FEBRUARY(1),
    MARCH(2),
    APRIL(3),
    MAY(4),
    JUNE(5),
    JULY(6),
    AUGUST(7),
    SEPTEMBER(8),
    OCTOBER(9),
    NOVEMBER(10),
    DECEMBER(11);

    private final int value;

    Month(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
