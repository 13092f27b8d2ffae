/*
 * Resolves protobuf enum wire numbers to Reason constants through Reason.forNumber.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.Internal;

class Reason$1 implements Internal.EnumLiteMap<Reason> {
    @Override
    public Reason findValueByNumber(final int number) {
        return Reason.forNumber(number);
    }
}
