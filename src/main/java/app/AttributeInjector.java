/*
 * Stores a ContextAttributes as the delegate of a LiveClassThumbnailTv through one static method,
 * which also advances two counters shared by every call.
 */
package app;

import com.calmevan.schedule.digital.common.tv.LiveClassThumbnailTv;
import o.ContextAttributes;

public final class AttributeInjector implements MemberInjector<LiveClassThumbnailTv> {
    // Parity counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;

    public static void injectDelegate(LiveClassThumbnailTv tv, ContextAttributes delegate) {
        // From the starting values this sets evenCounter to (1 + 89) % 128 = 90.
        evenCounter = (oddCounter + 89) % 128;
        tv.delegate = delegate;
        int next = evenCounter + 65;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 94 / 0;
        }
    }
}
