/*
 * Resolves a wire number to an InteractionType constant for protobuf's enum lookup:
 * findValueByNumber calls findByNumber, which returns InteractionType.forNumber of that number,
 * while both methods step the two shared static counters.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

class InteractionType$1 implements Internal.EnumLiteMap {

    // Internal branch counters.
    private static int protoState = 1;
    private static int accessState;

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        int i = 2 % 2;
        int i2 = accessState + 75;
        protoState = i2 % 128;
        int i3 = i2 % 2;
        InteractionType interactionType = findByNumber(number);
        if (i3 == 0) {
            int i4 = 60 / 0;
        }
        int i5 = protoState + 71;
        accessState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 22 / 0;
        }
        return interactionType;
    }

    public InteractionType findByNumber(int number) {
        int i = 2 % 2;
        int i2 = protoState + 83;
        accessState = i2 % 128;
        if (i2 % 2 != 0) {
            InteractionType.forNumber(number);
            throw null;
        }
        // The number is passed on unchanged, so which numbers yield a constant is decided only
        // inside InteractionType.forNumber.
        return InteractionType.forNumber(number);
    }
}
