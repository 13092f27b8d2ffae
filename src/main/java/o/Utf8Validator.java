/*
 * Checks that the bytes from index i2 up to i3 form well-formed UTF-8 by testing signed byte
 * ranges. Continuation bytes are those at or below -65. Lead bytes below -32 open two-byte
 * sequences, those below -16 open three-byte ones, and the rest open four-byte ones.
 */
package o;

final class Utf8Validator extends getExclusiveOwnerThread {
    // Returns 0 for well-formed UTF-8, -1 for malformed input, or a state value for an incomplete trailing sequence.
    @Override // o.getExclusiveOwnerThread
    final int accessgetALLcp(int i, byte[] bArr, int i2, int i3) {
        // Skips the leading run of ASCII bytes, which are non-negative.
        for (; i2 < i3 && bArr[i2] >= 0; i2++) {}
        if (i2 < i3) {
            while (i2 < i3) {
                int i4 = i2 + 1;
                byte b = bArr[i2];
                if (b < 0) {
                    if (b < -32) {
                        if (i4 >= i3) {
                            return b;
                        }
                        // Leads -64 and -63 would form overlong encodings, so only leads from -62
                        // upward pass.
                        if (b >= -62) {
                            i2 += 2;
                            if (bArr[i4] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (b < -16) {
                        if (i4 >= i3 - 1) {
                            return commonReadAll.access$5300(bArr, i4, i3);
                        }
                        byte b2 = bArr[i4];
                        // Lead -32 needs a second byte of at least -96 to rule out overlong forms,
                        // and lead -19 needs one below -96 to exclude surrogates.
                        if (b2 > -65 || b == -32 && b2 < -96 || b == -19 && b2 >= -96) {
                            return -1;
                        }
                        i4 = i2 + 3;
                        i2 += 2;
                        if (bArr[i2] > -65) {
                            return -1;
                        }
                    } else {
                        if (i4 >= i3 - 2) {
                            return commonReadAll.access$5300(bArr, i4, i3);
                        }
                        int i5 = bArr[i4];
                        if (i5 > -65) {
                            return -1;
                        }
                        i5 += 112;
                        // For lead -16 with second byte -112 the sum is 0, which passes. With
                        // second byte -128 the sum is -16, which shifts to -1 and fails.
                        if ((b << 28) + i5 >> 30 != 0 || bArr[i2 + 2] > -65) {
                            return -1;
                        }
                        i4 = i2 + 4;
                        i2 += 3;
                        if (bArr[i2] > -65) {
                            return -1;
                        }
                    }
                }
                i2 = i4;
            }
        }
        return 0;
    }
}
