/*
 * Parses SEI messages from a byte buffer and forwards caption user data to every output.
 * parseNalUnit reads each message's type and size with readExtendedValue, checks a fixed header of
 * country, provider, user identifier and type code, and calls consumeCeaPayload only for matching
 * messages. Whatever a message consumes, the buffer is then moved to the position computed for the
 * next payload. consumeCeaPayload copies the same caption bytes to each output and emits a sample
 * only when a time is known.
 */
package o;

public final class getSharedElementReturnTransition {
    // Walks the SEI messages in the buffer and forwards matching user data payloads.
    public static void parseNalUnit(long timeUs, setNavigationOnClickListener buffer, setCamera[] outputs) {
        while (true) {
            // Stops when at most one byte remains, too few to hold both a type and a size.
            if (buffer.setIconSize() <= 1) {
                return;
            }
            int payloadType = readExtendedValue(buffer);
            int payloadSize = readExtendedValue(buffer);
            // Computed before the payload is read, so the loop can jump past the whole payload
            // whatever the branch below consumes; when the size is -1 this value is replaced in
            // the else branch.
            int nextPayloadPosition = buffer.findIgnoreUnknownProperties() + payloadSize;
            // A size of -1 means the buffer ran out while reading it; a size larger than the
            // remaining bytes is treated as malformed too.
            if (payloadSize != -1 && payloadSize <= buffer.setIconSize()) {
                // Only type 4 with at least 8 bytes is examined; any other message is skipped by
                // position alone.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = buffer.SubSequence();
                    int providerCode = buffer.hasFeature();
                    // Only provider 49 carries a four-byte identifier; for other providers 0 is
                    // kept and the identifier is never checked.
                    int userIdentifier = providerCode == 49 ? buffer.getPurchaseDetailsMap() : 0;
                    int userDataTypeCode = buffer.SubSequence();
                    if (providerCode == 47) {
                        // For provider 47, one byte after the type code is skipped before the
                        // caption data.
                        buffer.getPurchaseDetailsMap(1);
                    }
                    boolean supported = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                    if (providerCode == 49) {
                        supported &= userIdentifier == 1195456820;
                    }
                    if (supported) {
                        consumeCeaPayload(timeUs, buffer, outputs);
                    }
                }
            } else {
                setDiagnostics.findIgnoreUnknownProperties("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // Abandons the rest of the unit by moving to this position instead of trusting the
                // bad size.
                nextPayloadPosition = buffer.ProtoBufTypeBuilder();
            }
            buffer.setPosition(nextPayloadPosition);
        }
    }

    public static void consumeCeaPayload(long timeUs, setNavigationOnClickListener buffer, setCamera[] outputs) {
        int flags = buffer.SubSequence();
        if ((flags & 64) != 0) {
            buffer.getPurchaseDetailsMap(1);
            // The low five bits count 3-byte caption units; flags 0x45 gives 5 * 3 = 15 bytes.
            int size = (flags & 31) * 3;
            int position = buffer.findIgnoreUnknownProperties();
            for (setCamera output : outputs) {
                // Rewinds before each output, so every output reads the same bytes.
                buffer.setPosition(position);
                output.setIconSize(buffer, size);
                // The value -9223372036854775807 (Long.MIN_VALUE + 1) means no time; the bytes are
                // still written but no sample metadata is emitted.
                if (timeUs != -9223372036854775807L) {
                    output.setIconSize(timeUs, 1, size, 0, null);
                }
            }
        }
    }

    // Sums bytes until one is not 255; returns -1 if the buffer runs out.
    private static int readExtendedValue(setNavigationOnClickListener buffer) {
        // Bytes 255, 255, 10 give 255 + 255 + 10 = 520.
        int value = 0;
        int current;
        do {
            if (buffer.setIconSize() == 0) {
                return -1;
            }
            current = buffer.SubSequence();
            value += current;
        } while (current == 255);
        return value;
    }
}
