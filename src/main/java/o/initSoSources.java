/*
 * Sniffs and reads a frame-based stream. setIconSize checks the input by skipping leading tags and
 * then demanding four consecutive sync words within 8192 bytes. accessgetALLcp(output) connects
 * the shared state object to the output. ProtoBufTypeBuilder(input, caveat) then feeds it chunks
 * of up to 2786 bytes through buffer. findIgnoreUnknownProperties(j, j2) resets state and
 * headerWritten so the next read starts afresh.
 */
package o;

public final class initSoSources implements copyBackForwardList {
    public static final toPeriodFrom accessgetALLcp = new TypeCheckerState();
    /**
     * Set by the first read after construction or after findIgnoreUnknownProperties(j, j2), so
     * state.accessgetALLcp(0L, 4) runs only once before data follows.
     */
    private boolean headerWritten;
    private final getGenericParameterTypes state = new getGenericParameterTypes();
    private final setNavigationOnClickListener buffer = new setNavigationOnClickListener(2786);

    static copyBackForwardList[] createInstances() {
        return new copyBackForwardList[]{new initSoSources()};
    }

    @Override // o.copyBackForwardList
    public final void flush() {
    }

    @Override // o.copyBackForwardList
    public final boolean setIconSize(parts input) throws java.io.IOException {
        setNavigationOnClickListener scratch = new setNavigationOnClickListener(10);
        int i = 0;
        // Skip any leading ID3 tags.
        while (true) {
            input.findIgnoreUnknownProperties(scratch.accessgetALLcp(), 0, 10);
            scratch.buildTransitiondefault(0);
            if (scratch.isLayoutRequested() != 4801587) {
                break;
            }
            scratch.getPurchaseDetailsMap(3);
            int hasIncline = scratch.hasIncline();
            // i ends as the total length of all skipped tags: ten header bytes plus the size read
            // from each header.
            i += hasIncline + 10;
            input.BuiltInFictitiousFunctionClassFactory(hasIncline);
        }
        input.findIgnoreUnknownProperties();
        // After rewinding, the input advances by i so the sync search begins just past the tags.
        input.BuiltInFictitiousFunctionClassFactory(i);
        int i2 = 0;
        int i3 = i;
        // Look for several consecutive frames starting with sync word 0x0B77.
        while (true) {
            input.findIgnoreUnknownProperties(scratch.accessgetALLcp(), 0, 6);
            scratch.buildTransitiondefault(0);
            if (scratch.hasFeature() != 2935) {
                input.findIgnoreUnknownProperties();
                i3++;
                // Gives up after 8192 start offsets past the tags; with no tags, offsets 0 to 8191
                // are tried and the next miss returns false.
                if (i3 - i >= 8192) {
                    return false;
                }
                input.BuiltInFictitiousFunctionClassFactory(i3);
                i2 = 0;
            } else {
                i2++;
                // A miss resets i2, so only four sync words in a row count as a match, each
                // reached by skipping the previous frame's size.
                if (i2 >= 4) {
                    return true;
                }
                int ProtoBufTypeBuilder = getDoInput.ProtoBufTypeBuilder(scratch.accessgetALLcp());
                if (ProtoBufTypeBuilder == -1) {
                    return false;
                }
                // Six header bytes were already read, so only the rest of the frame is skipped to
                // land on the next sync word.
                input.BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder - 6);
            }
        }
    }

    @Override // o.copyBackForwardList
    public final void accessgetALLcp(HlsPlaylistTrackerPlaylistResetException hlsPlaylistTrackerPlaylistResetException) {
        this.state.ProtoBufTypeBuilder(hlsPlaylistTrackerPlaylistResetException, new lineBorderColor.BuiltInFictitiousFunctionClassFactory(0, 1));
        hlsPlaylistTrackerPlaylistResetException.accessgetALLcp();
        hlsPlaylistTrackerPlaylistResetException.accessgetALLcp(new copyIntodefault.ProtoBufTypeBuilder(-9223372036854775807L));
    }

    @Override // o.copyBackForwardList
    public final void findIgnoreUnknownProperties(long j, long j2) {
        this.headerWritten = false;
        this.state.findIgnoreUnknownProperties();
    }

    @Override // o.copyBackForwardList
    public final int ProtoBufTypeBuilder(parts input, isCaveat caveat) throws java.io.IOException {
        int ProtoBufTypeBuilder = input.ProtoBufTypeBuilder(this.buffer.accessgetALLcp(), 0, 2786);
        if (ProtoBufTypeBuilder == -1) {
            return -1;
        }
        this.buffer.buildTransitiondefault(0);
        this.buffer.BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder);
        if (!this.headerWritten) {
            this.state.accessgetALLcp(0L, 4);
            this.headerWritten = true;
        }
        this.state.BuiltInFictitiousFunctionClassFactory(this.buffer);
        return 0;
    }

    @Override // o.copyBackForwardList
    public final copyBackForwardList copy() {
        return UnrecognizedInputFormatException.findIgnoreUnknownProperties(this);
    }
}
