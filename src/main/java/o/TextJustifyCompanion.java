/*
 * Adapts a CompletionHost and an extra Function0 callback to CompletionListener by forwarding each
 * completion to the static CompletionHost.handleCompletion.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class TextJustifyCompanion implements CompletionListener {
    // Branch counters; some of their states lead into paths that throw.
    private static int seedCounter = 1;
    private static int stepCounter;
    public final CompletionHost host;
    public final Function0 extraCallback;

    /**
     * Passes the stored host and callback along with the result, so the host handles each
     * completion together with the callback given at construction.
     */
    @Override
    public final void onComplete(CompletionResult result) {
        int zero = 2 % 2;
        int next = stepCounter + 79;
        seedCounter = next % 128;
        if (next % 2 == 0) {
            CompletionHost.handleCompletion(host, extraCallback, result);
            throw null;
        }
        CompletionHost.handleCompletion(host, extraCallback, result);
        int after = seedCounter + 25;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            int fault = 87 / 0;
        }
    }

    public TextJustifyCompanion(CompletionHost completionHost, Function0 callback) {
        this.host = completionHost;
        this.extraCallback = callback;
    }
}
