/*
 * Resolves a wire number to an EventPacketType constant for protobuf's enum lookup;
 * findValueByNumber only widens the result of findByNumber to EnumLite, and findByNumber defers to
 * EventPacketType.forNumber, with both updating the two shared static counters.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

class EventPacketType$1 implements Internal.EnumLiteMap {

    // Internal branch counters.
    private static int accessState;
    private static int protoState = 1;

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        int i = 2 % 2;
        int i2 = accessState + 107;
        protoState = i2 % 128;
        int i3 = i2 % 2;
        EventPacketType eventPacketType = findByNumber(number);
        int i4 = protoState + 99;
        accessState = i4 % 128;
        int i5 = i4 % 2;
        return eventPacketType;
    }

    public EventPacketType findByNumber(int number) {
        int i = 2 % 2;
        int i2 = accessState + 115;
        protoState = i2 % 128;
        int i3 = i2 % 2;
        // No range check happens here; the number goes unchanged to forNumber, which alone decides
        // the result.
        EventPacketType forNumber = EventPacketType.forNumber(number);
        int i4 = protoState + 79;
        accessState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return forNumber;
    }
}
