/*
 * Resolves a wire number to an EventIntent constant for protobuf's enum lookup: findValueByNumber
 * calls findByNumber, which hands the number to EventIntent.forNumber, and each method also
 * advances two shared static counters that the other one reads.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

class EventIntent$1 implements Internal.EnumLiteMap {

    // Internal branch counters.
    private static int protoState = 1;
    private static int accessState;

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        int i = 2 % 2;
        int i2 = protoState + 87;
        accessState = i2 % 128;
        if (i2 % 2 != 0) {
            findByNumber(number);
            ((Object) null).hashCode();
            throw null;
        }
        EventIntent intManagedObject = findByNumber(number);
        int i3 = accessState + 87;
        protoState = i3 % 128;
        int i4 = i3 % 2;
        return intManagedObject;
    }

    public EventIntent findByNumber(int number) {
        int i = 2 % 2;
        int i2 = accessState + 99;
        protoState = i2 % 128;
        int i3 = i2 % 2;
        // The constant comes straight from EventIntent.forNumber, so whatever it returns for an
        // unknown number is passed back unchanged.
        EventIntent forNumber = EventIntent.forNumber(number);
        int i4 = protoState + 5;
        accessState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return forNumber;
    }
}
