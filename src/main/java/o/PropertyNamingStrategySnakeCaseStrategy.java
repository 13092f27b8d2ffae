/*
 * Sniffs and copies a stream whose headers carry the sync words 44096 or 44097. setIconSize checks
 * the input, accessgetALLcp connects an ElementWriter to the output, and ProtoBufTypeBuilder
 * copies input to that writer in chunks of up to 16384 bytes. The started flag is cleared by
 * findIgnoreUnknownProperties, so four zero bits come before the first chunk after each reset.
 */
package o;

public final class PropertyNamingStrategySnakeCaseStrategy implements copyBackForwardList {
    public static final toPeriodFrom FACTORY = new setAspectRatioListener();
    private boolean started;
    private final ElementWriter writer = new ElementWriter();
    private final ScratchBuffer scratch = new ScratchBuffer(16384);

    static copyBackForwardList[] createFactories() {
        return new copyBackForwardList[]{new PropertyNamingStrategySnakeCaseStrategy()};
    }

    /**
     * First passes over any leading blocks whose 10-byte header carries id 4801587; each block
     * spans its read length plus 10 bytes. It then looks for four sync headers in a row. After a
     * non-match it restarts one byte further on, and it gives up once 8192 bytes past the blocks
     * have been tried. Example: a single block of length 100 puts the scan start at 110, and the
     * check fails when i5 reaches 8302.
     */
    @Override
    public boolean setIconSize(parts extractorInput) throws java.io.IOException {
        ScratchBuffer scratchBuffer = new ScratchBuffer(10);
        int i = 0;
        while (true) {
            extractorInput.findIgnoreUnknownProperties(scratchBuffer.accessgetALLcp(), 0, 10);
            scratchBuffer.buildTransitiondefault(0);
            if (scratchBuffer.readId() != 4801587) {
                break;
            }
            scratchBuffer.skip(3);
            int readLength = scratchBuffer.readLength();
            i += readLength + 10;
            extractorInput.BuiltInFictitiousFunctionClassFactory(readLength);
        }
        extractorInput.findIgnoreUnknownProperties();
        extractorInput.BuiltInFictitiousFunctionClassFactory(i);
        int i3 = 0;
        int i4 = i;
        while (true) {
            extractorInput.findIgnoreUnknownProperties(scratchBuffer.accessgetALLcp(), 0, 7);
            scratchBuffer.buildTransitiondefault(0);
            int readShort = scratchBuffer.readShort();
            if (readShort == 44096 || readShort == 44097) {
                i3++;
                if (i3 >= 4) {
                    return true;
                }
                int findSyncBytePosition = SyncBytes.findSyncBytePosition(scratchBuffer.accessgetALLcp(), readShort);
                if (findSyncBytePosition == -1) {
                    return false;
                }
                // Skips ahead by the position found by findSyncBytePosition, less the 7 bytes just
                // read, before it tests the next header.
                extractorInput.BuiltInFictitiousFunctionClassFactory(findSyncBytePosition - 7);
            } else {
                extractorInput.findIgnoreUnknownProperties();
                int i5 = i4 + 1;
                if (i5 - i >= 8192) {
                    return false;
                }
                extractorInput.BuiltInFictitiousFunctionClassFactory(i5);
                i4 = i5;
                i3 = 0;
            }
        }
    }

    @Override
    public void accessgetALLcp(HlsPlaylistTrackerPlaylistResetException extractorOutput) {
        this.writer.init(extractorOutput, new ByteRange.Fixed(0, 1));
        extractorOutput.accessgetALLcp();
        extractorOutput.accessgetALLcp(new copyIntodefault.ProtoBufTypeBuilder(-9223372036854775807L));
    }

    @Override
    public void findIgnoreUnknownProperties(long j, long j2) {
        this.started = false;
        this.writer.reset();
    }

    /**
     * Returns -1 only when the input read reports -1. After any chunk it returns 0.
     */
    @Override
    public int ProtoBufTypeBuilder(parts extractorInput, isCaveat positionHolder) throws java.io.IOException {
        int read = extractorInput.ProtoBufTypeBuilder(this.scratch.accessgetALLcp(), 0, 16384);
        if (read == -1) {
            return -1;
        }
        this.scratch.buildTransitiondefault(0);
        this.scratch.BuiltInFictitiousFunctionClassFactory(read);
        if (!this.started) {
            this.writer.writeBits(0L, 4);
            this.started = true;
        }
        this.writer.write(this.scratch);
        return 0;
    }

    @Override
    public copyBackForwardList copy() {
        return ExtractorCopies.copyOf(this);
    }

    @Override
    public void x_() {
    }
}
