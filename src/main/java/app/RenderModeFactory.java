/*
 * Builds RenderMode objects from a header text and a skip-previous drawable, each taken from an
 * injected provider. The static create builds the factory, and get goes through createRenderMode
 * to the static newRenderMode. Every method steps the static counters seq and lastSeq, which all
 * instances share. Each then branches on the parity of the new value, so the path a call takes
 * depends on the calls made before it.
 */
package app;

public final class RenderModeFactory implements ObjectProvider {

    private final javax.inject.Provider<MessageHeaderText> messageHeaderTextProvider;
    private final javax.inject.Provider<SkipPrevDrawableResId> skipPrevProvider;

    public RenderModeFactory(javax.inject.Provider<MessageHeaderText> messageHeaderTextProvider, javax.inject.Provider<SkipPrevDrawableResId> skipPrevProvider) {
        this.messageHeaderTextProvider = messageHeaderTextProvider;
        this.skipPrevProvider = skipPrevProvider;
    }

    /**
     * A fresh value is pulled from both providers on each call, so nothing is cached between
     * calls.
     */
    public RenderMode createRenderMode() {
        int zero = 2 % 2;
        int step = seq + 103;
        lastSeq = step % 128;
        if (step % 2 != 0) {
            newRenderMode(messageHeaderTextProvider.get(), skipPrevProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newRenderMode(messageHeaderTextProvider.get(), skipPrevProvider.get());
    }

    /**
     * Tracing from the starting counters after create: step is 44 + 53 = 97 and odd, so seq
     * becomes 97. createRenderMode then sets lastSeq to 72 and newRenderMode sets seq to 11.
     * nextStep is 110 and even, so the built object is returned.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = lastSeq + 53;
        seq = step % 128;
        RenderMode renderMode;
        if (step % 2 == 0) {
            renderMode = createRenderMode();
            int trap = 40 / 0;
        } else {
            renderMode = createRenderMode();
        }
        int nextStep = seq + 99;
        lastSeq = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return renderMode;
    }

    /**
     * With seq at its initial 1, step is 44 and even, which leaves lastSeq at 44.
     */
    public static RenderModeFactory create(javax.inject.Provider<MessageHeaderText> messageHeaderTextProvider, javax.inject.Provider<SkipPrevDrawableResId> skipPrevProvider) {
        int zero = 2 % 2;
        RenderModeFactory factory = new RenderModeFactory(messageHeaderTextProvider, skipPrevProvider);
        int step = seq + 43;
        lastSeq = step % 128;
        if (step % 2 != 0) {
            int trap = 72 / 0;
        }
        return factory;
    }

    public static RenderMode newRenderMode(MessageHeaderText messageHeaderText, SkipPrevDrawableResId skipPrevDrawableResId) {
        int zero = 2 % 2;
        RenderMode renderMode = new RenderMode(messageHeaderText, skipPrevDrawableResId);
        // Taking the remainder modulo 128 keeps each counter between 0 and 127; here 72 + 67 = 139
        // gives seq 11.
        int step = lastSeq + 67;
        seq = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return renderMode;
    }

    // Counters stepped on every call; their parity decides which branch runs.
    private static int seq = 1;
    private static int lastSeq = 0;
}
