/*
 * Looks up Reason enum constants by wire number for protobuf's lite enum support.
 * findValueByNumber passes the number to findReason, which calls Reason.forNumber.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

class ReasonLiteMap implements Internal.EnumLiteMap {
    // Counters updated on every call to drive opaque branch checks.
    private static int branchState = 1;
    private static int branchCounter = 0;

    ReasonLiteMap() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        int i = 2 % 2;
        int i2 = branchCounter + 43;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            findReason(number);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return findReason(number);
    }

    public Reason findReason(int number) {
        int i = 2 % 2;
        int i2 = branchCounter + 35;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // Whatever forNumber returns for an unknown number comes back unchanged.
        Reason reason = Reason.forNumber(number);
        if (i3 == 0) {
            int i4 = 3 / 0;
        }
        return reason;
    }
}
