package o;

final class SafeUtf8Validator extends Utf8Processor {
    // Scans the bytes as UTF-8 from index up to limit.
    @Override // o.Utf8Processor
    final int partialValidate(int state, byte[] bytes, int index, int limit) {
        int result = 0;
        int position;
        // Skips the leading ASCII run; bytes are signed, so any value of 0 or more is below 0x80.
        for (position = index; position < limit && bytes[position] >= 0; position++) {
        }
        if (position < limit) {
            while (position < limit) {
                int next = position + 1;
                byte first = bytes[position];
                if (first < 0) {
                    // Below -32 (0xE0) is a two-byte lead; only leads from -62 (0xC2) up are
                    // accepted, which rules out overlong C0 and C1.
                    if (first < -32) {
                        if (next >= limit) {
                            // A lead on the last byte returns the lead itself as the pending
                            // state.
                            return first;
                        }
                        if (first >= -62) {
                            position += 2;
                            // Continuation bytes are 0x80..0xBF, which is -128..-65 as signed
                            // bytes.
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (first < -16) {
                        // Fewer than two bytes after the lead: stateForTail handles the partial
                        // sequence instead of failing it.
                        if (next >= limit - 1) {
                            return Utf8Support.stateForTail(bytes, next, limit);
                        }
                        byte second = bytes[next];
                        // Rejects E0 followed by less than 0xA0 (overlong) and ED followed by 0xA0
                        // or more (surrogates).
                        if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                            return -1;
                        }
                        next = position + 3;
                        position += 2;
                        if (bytes[position] > -65) {
                            return -1;
                        }
                    } else {
                        if (next >= limit - 2) {
                            return Utf8Support.stateForTail(bytes, next, limit);
                        }
                        int second = bytes[next];
                        if (second > -65) {
                            return -1;
                        }
                        second += 112;
                        // The shift keeps the plane between 1 and 16, rejecting overlong F0 forms
                        // and values above U+10FFFF.
                        if ((first << 28) + second >> 30 != 0 || bytes[position + 2] > -65) {
                            return -1;
                        }
                        next = position + 4;
                        position += 3;
                        if (bytes[position] > -65) {
                            return -1;
                        }
                    }
                }
                position = next;
            }
            // 0 means every sequence up to limit was complete and valid; -1 means malformed.
            return result;
        }
        return result;
    }
}
