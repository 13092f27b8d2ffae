/*
 * Sniffs whether the input looks like an ISO base media file by peeking at top-level box headers
 * within a byte budget. It reads only through peeks and never consumes input. The two public entry
 * points differ only in the flags they pass. One accepts input where a moof or mvex header was
 * met, and the other accepts input where none was. Either way, a known ftyp brand or an mdat
 * header must also be seen.
 */
package o;

import java.io.IOException;

final class BoxScanner {
    /**
     * Brand codes compared with each ftyp word in isKnownType.
     */
    private static final int[] KNOWN_TYPES = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    /**
     * Passes true as the expected fragment flag, so the input passes only if a moof or mvex header
     * turns up inside the budget; heic is not counted as known.
     */
    public static boolean probe(SniffInput input) throws IOException {
        return probe(input, true, false);
    }

    /**
     * Passes only input with no moof or mvex header in the scanned range; the flag decides whether
     * the heic brand counts as known.
     */
    public static boolean probe(SniffInput input, boolean unknownTypeAreWebp) throws IOException {
        return probe(input, false, unknownTypeAreWebp);
    }

    private static boolean probe(SniffInput input, boolean expectWebpUnknown, boolean unknownTypeAreWebp) throws IOException {
        boolean limitOfFirstBoxBytes = true;
        boolean foundvpcC = false;
        long remaining = input.getLength();
        // The budget is 4096 bytes, or the whole input when its known length is shorter; -1 means
        // the length is unknown. A 1000-byte input gives a limit of 1000.
        int limit = (remaining == -1 || remaining > 4096) ? 4096 : (int) remaining;
        int fileBytesRead = 0;
        int bytesRead = 0;
        ParsableBytes buffer = new ParsableBytes(64);
        while (true) {
            if (fileBytesRead >= limit) {
                break;
            }
            buffer.reset(8);
            // With end of input allowed, this returns false when no full header is left, which
            // ends the scan normally.
            if (!input.peekFully(buffer.getData(), 0, 8, true)) {
                break;
            }
            long boxSize = buffer.readUnsignedInt();
            int type = buffer.readInt();
            int bytesRead2 = 8;
            if (boxSize == 1) {
                // 64-bit extended box size follows the header
                input.peekFully(buffer.getData(), 8, 8);
                buffer.setLimit(16);
                boxSize = buffer.readUnsignedLong();
                bytesRead2 = 16;
            } else if (boxSize == 0) {
                // size 0: the box runs to the end of the input
                long inputLength = input.getLength();
                if (inputLength != -1) {
                    // The peek position is already past the 8-byte header, so adding 8 makes the
                    // size include the header. With an unknown length the size stays 0 and fails
                    // the check below.
                    boxSize = (inputLength - input.getPeekPosition()) + 8;
                }
            }
            // A size smaller than its own header rejects the input outright.
            if (boxSize < ((long) bytesRead2)) {
                return false;
            }
            fileBytesRead += bytesRead2;
            // The body is not skipped, so the next header read is this box's first child. The
            // budget grows by the box size but never past the input length.
            if (type == 1836019574) { // 'moov'
                limit += (int) boxSize;
                if (remaining != -1 && limit > remaining) {
                    limit = (int) remaining;
                }
            } else if (type == 1836019558 || type == 1836475768) { // 'moof', 'mvex'
                foundvpcC = true;
                break;
            } else {
                if (type == 1835295092) { // 'mdat'
                    bytesRead = 1;
                }
                // Stops when this box would end at or past the budget. For example, with a limit
                // of 4096, fileBytesRead at 40 and a 5000-byte box with an 8-byte header, 40 +
                // 5000 - 8 = 5032, so the scan ends with the fragment flag false.
                if ((((long) fileBytesRead) + boxSize) - ((long) bytesRead2) >= ((long) limit)) {
                    foundvpcC = false;
                    break;
                }
                int bytesToJump = (int) (boxSize - ((long) bytesRead2));
                fileBytesRead += bytesToJump;
                if (type == 1718909296) { // 'ftyp'
                    // Eight bytes cover the major brand and the word at index 1, which is skipped.
                    if (bytesToJump < 8) {
                        return false;
                    }
                    buffer.reset(bytesToJump);
                    input.peekFully(buffer.getData(), 0, bytesToJump);
                    // Counts whole 4-byte words. A 16-byte body gives four words: the major brand,
                    // one skipped word and two more brands.
                    int majorBrand = bytesToJump / 4;
                    for (int i = 0; i < majorBrand; i++) {
                        if (i == 1) {
                            buffer.skipBytes(4);
                        } else if (isKnownType(buffer.readInt(), unknownTypeAreWebp)) {
                            bytesRead = 1;
                            break;
                        }
                    }
                    // An ftyp box with no known brand rejects the input, even after an mdat.
                    if (bytesRead == 0) {
                        return false;
                    }
                } else if (bytesToJump != 0) {
                    input.advancePeekPosition(bytesToJump);
                }
            }
        }
        // limitOfFirstBoxBytes is never changed, so a match returns true.
        if (bytesRead != 0 && expectWebpUnknown == foundvpcC) {
            return limitOfFirstBoxBytes;
        }
        return false;
    }

    private static boolean isKnownType(int type, boolean unknownTypeAreWebp) {
        // Matches any type whose upper three bytes equal this prefix, whatever the last byte.
        if (type >>> 8 == 3368816) { // '3gp' prefix
            return true;
        }
        if (type == 1751476579 && unknownTypeAreWebp) { // 'heic'
            return true;
        }
        for (int knownType : KNOWN_TYPES) {
            if (knownType == type) {
                return true;
            }
        }
        return false;
    }
}
