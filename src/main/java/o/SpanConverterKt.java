/*
 * Converts a SealedBase to an Android TtsSpan. A VerbatimText becomes a verbatim span of its text;
 * any other value, including null, throws NoWhenBranchMatchedException.
 */
package o;

import android.text.style.TtsSpan;

import kotlin.NoWhenBranchMatchedException;

public final class SpanConverterKt {
    public static final TtsSpan toSpan(SealedBase source) {
        if (source instanceof VerbatimText) {
            return toVerbatimSpan((VerbatimText) source);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final TtsSpan toVerbatimSpan(VerbatimText text) {
        return new TtsSpan.VerbatimBuilder(text.getText()).build();
    }
}
