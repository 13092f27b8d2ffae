package o;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.Arrays;
import java.util.Set;

/**
 * Finds emoji sequences by walking an EmojiTrie with SelectorState. It then either sets
 * EmojiGlyphSpan spans or marks exception sequences as excluded. The static helpers delete whole
 * spans on key and input-connection deletes.
 */
final class SpanProcessor {

    private final EmojiConfig.SpanFactory metadata;
    private final EmojiTrie tokenizer;
    private final EmojiConfig.GlyphChecker matcher;
    private final boolean strictMode;
    private final int[] exceptionCodePoints;

    SpanProcessor(EmojiTrie tokenizer, EmojiConfig.SpanFactory metadata,
            EmojiConfig.GlyphChecker matcher, boolean strictMode, int[] exceptionCodePoints,
            Set<int[]> exceptions) {

        this.metadata = metadata;
        this.tokenizer = tokenizer;
        this.matcher = matcher;
        this.strictMode = strictMode;
        this.exceptionCodePoints = exceptionCodePoints;
        // Runs last because processWith reads tokenizer, strictMode and exceptionCodePoints, which
        // must already be set.
        addExceptions(exceptions);
    }

    /**
     * Scans each exception sequence as its own text and marks the found EmojiInfo excluded when
     * the found text equals the whole sequence. A limit of 1 lets only the first found sequence
     * reach the callback, and force skips the glyph check.
     */
    private void addExceptions(Set<int[]> exceptions) {
        if (exceptions.isEmpty()) {
            return;
        }

        for (int[] exception : exceptions) {
            // Length is in chars, not code points: one supplementary code point gives a string of
            // length 2.
            final String exceptionString = new String(exception, 0, exception.length);
            final ExactMatchCallback exactMatchCallback = new ExactMatchCallback(exceptionString);
            processWith(exceptionString, 0, exceptionString.length(), 1, true /* force */,
                    exactMatchCallback);
        }
    }

    /**
     * Spans are set in place when text is Spannable. Otherwise a new spannable is returned, or
     * text itself when no span was set. Integer.MAX_VALUE for maxEmojiCount means no limit.
     */
    CharSequence process(CharSequence text, int start, int end, int maxEmojiCount,
            boolean processAll) {

        // begin and end batch edit pair up through the finally block, so endBatchEdit runs even on
        // the early return or on an exception.
        final boolean isNotLoading = text instanceof BatchSpannable;
        if (isNotLoading) {
            final BatchSpannable source = (BatchSpannable) text;
            source.beginBatchEdit();
        }
        try {
            SpannableWrapper spannable = null;
            // A BatchSpannable is cast to Spannable here, so the cast fails unless it is one.
            if (isNotLoading || text instanceof Spannable) {
                spannable = new SpannableWrapper((Spannable) text);
            } else if (text instanceof Spanned) {
                final Spanned spanned = (Spanned) text;
                // nextSpanTransition returns the limit, end + 1, when no EmojiGlyphSpan changes in
                // the window. So a wrapper is made only when a span lies in or touches the range;
                // otherwise spannable stays null until SpanApplier needs one.
                final int transitionKey = spanned.nextSpanTransition(start - 1, end + 1,
                        EmojiGlyphSpan.class);

                if (transitionKey <= end) {
                    spannable = new SpannableWrapper(text);
                }
            }
            // Remove existing spans in the range and widen the range to cover them.
            if (spannable != null) {
                final EmojiGlyphSpan[] existingSpans = spannable.getSpans(start, end,
                        EmojiGlyphSpan.class);

                if (existingSpans != null && existingSpans.length > 0) {
                    for (EmojiGlyphSpan existingSpan : existingSpans) {
                        final int spanStart = spannable.getSpanStart(existingSpan);
                        final int spanEnd = spannable.getSpanEnd(existingSpan);
                        // A span starting exactly at the end of the range is kept.
                        if (spanStart != end) {
                            spannable.removeSpan(existingSpan);
                        }
                        // The range widens for every span found, including a kept one, so
                        // sequences split by old span bounds are scanned whole.
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                }
            }

            // Also guards processWith, which reads the code point at start before it checks the
            // range.
            if (start == end || start >= text.length()) {
                return text;
            }

            // The budget counts spans in the whole text, not only the range. Example:
            // maxEmojiCount 10 with 4 spans left gives 6. A result of 0 or less sets no span.
            final int remainingCount =
                    maxEmojiCount != Integer.MAX_VALUE && spannable != null
                            ? maxEmojiCount
                            - spannable.getSpans(0, spannable.length(), EmojiGlyphSpan.class).length
                            : maxEmojiCount;
            final SpannableWrapper result = processWith(text, start, end,
                    remainingCount, processAll,
                    new SpanApplier(spannable, metadata));

            // null means no span was set and no wrapper was ever made.
            return result == null ? text : result.unwrap();
        } finally {
            if (isNotLoading) {
                final BatchSpannable source = (BatchSpannable) text;
                source.endBatchEdit();
            }
        }
    }

    /**
     * Scans [start, end) with a fresh SelectorState and reports each found sequence to the
     * callback. It stops after maxEmojiCount reports or when the callback returns false. Unless
     * processAll is set, a sequence whose check gives status 2 is passed over and not counted.
     * start must be below text.length().
     */
    private <T> T processWith(CharSequence text, int start, int end, int maxEmojiCount,
            boolean processAll, SpanCallback<T> callback) {
        final SelectorState state =
                new SelectorState(tokenizer.getRoot(), strictMode, exceptionCodePoints);
        int emojiStart = start;
        int currentPosition = start;
        boolean stop = false;
        int codePoint = Character.codePointAt(text, currentPosition);
        int emojiCount = 0;

        while (currentPosition < end && emojiCount < maxEmojiCount && !stop) {
            final int action = state.next(codePoint);
            switch (action) {
                case SelectorState.ACTION_SKIP:
                    // Move the candidate start one code point forward and restart from there.
                    emojiStart += Character.charCount(Character.codePointAt(text, emojiStart));
                    // Code points are read only inside the range, so nothing at or past end is
                    // read.
                    if (emojiStart < end) {
                        codePoint = Character.codePointAt(text, emojiStart);
                    }
                    currentPosition = emojiStart;
                    break;
                case SelectorState.ACTION_ADVANCE:
                    currentPosition += Character.charCount(codePoint);
                    if (currentPosition < end) {
                        codePoint = Character.codePointAt(text, currentPosition);
                    }
                    break;
                case SelectorState.ACTION_FLUSH:
                    if (processAll || !checkMatch(text, emojiStart, currentPosition, state
                            .committedInfo())) {
                        // committedInfo reads the node that next() stored just before returning
                        // ACTION_FLUSH. Reports that SpanApplier skips still count toward the
                        // limit.
                        stop = !callback.onSpan(text, emojiStart, currentPosition,
                                state.committedInfo());
                        emojiCount++;
                    }
                    // The current code point is examined again as the start of a new candidate.
                    emojiStart = currentPosition;
                    break;
            }
        }

        // Flush a sequence that is still pending at the end of the range.
        if (state.shouldFlush() && emojiCount < maxEmojiCount && !stop
                && (processAll || !checkMatch(text, emojiStart, currentPosition,
                state.currentInfo()))) {
            // currentInfo is used because this sequence was never committed. The return value is
            // not needed since scanning is over.
            callback.onSpan(text, emojiStart, currentPosition, state.currentInfo());
        }

        return callback.result();
    }

    /**
     * Handles backspace and forward delete keyDown events.
     * <p>
     * If the keyDown corresponds to a backspace or a forward delete, tries to locate an emoji span
     * immediately before (for backspace) or at (for forward delete) the cursor, and deletes it
     * atomically.
     *
     * @param content the content of the EditText to be modified
     * @param keyCode key code of the keyDown event
     * @param event   keyDown event
     * @return true if a deletion occurred
     */
    static boolean handleKeyDown(Editable content, int keyCode, KeyEvent event) {
        // Only KEYCODE_DEL (backward) and KEYCODE_FORWARD_DEL are handled. Any other key returns
        // false and leaves content unchanged.
        final boolean handled = keyCode != KeyEvent.KEYCODE_DEL ?
                keyCode == KeyEvent.KEYCODE_FORWARD_DEL
                        && deleteSpanAtCursor(content, event, true)
                : deleteSpanAtCursor(content, event, false);
        if (handled) {
            // Resets one-shot meta states after a keypress that was consumed here.
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
            return true;
        }
        return false;
    }

    /**
     * Attempt to delete an emoji at cursor.
     *
     * @param content    the editable text of the EditText
     * @param event      the key event generating the request
     * @param fwdDelete  true if forward delete is being performed, otherwise it's backward
     * @return true if a span was deleted
     */
    private static boolean deleteSpanAtCursor(Editable content, KeyEvent event,
            boolean fwdDelete) {
        // Keys pressed with any modifier are left to default handling.
        if (hasModifiers(event)) {
            return false;
        }

        final int selectionStart = Selection.getSelectionStart(content);
        final int selectionEnd = Selection.getSelectionEnd(content);

        // Only a collapsed cursor qualifies. No selection or a range selection returns false.
        if (isInvalidSelection(selectionStart, selectionEnd)) {
            return false;
        }

        final EmojiGlyphSpan[] spans =
                content.getSpans(selectionStart, selectionEnd, EmojiGlyphSpan.class);

        if (spans != null && spans.length > 0) {
            for (EmojiGlyphSpan span : spans) {
                final int spanStart = content.getSpanStart(span);
                final int spanEnd = content.getSpanEnd(span);

                // Delete if:
                // 1. Backward delete and cursor is at the end of a span
                // 2. Forward delete and cursor is at the start of a span
                // 3. Cursor is strictly within the span start and end
                if (fwdDelete && spanStart == selectionStart ||
                        !fwdDelete && spanEnd == selectionStart ||
                        selectionStart > spanStart && selectionStart < spanEnd) {
                    // The whole span is removed, so an emoji is never left half deleted. Only the
                    // first qualifying span is handled.
                    content.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Handles a {@link android.view.inputmethod.InputConnection#deleteSurroundingText} request.
     * The requested range around the cursor is widened to the bounds of every emoji span it
     * touches, and the widened range is deleted. Nothing is deleted when no span is touched.
     */
    static boolean deleteSurrounding(InputConnection inputConnection, Editable content,
            int beforeLength, int afterLength, boolean inCodePoints) {
        // Missing arguments or negative lengths return false with no change.
        if (content == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }

        final int selectionStart = Selection.getSelectionStart(content);
        final int selectionEnd = Selection.getSelectionEnd(content);

        if (isInvalidSelection(selectionStart, selectionEnd)) {
            return false;
        }

        final int spanStartLimit;
        final int spanEndLimit;

        // Code-point counts step over surrogate pairs. An unpaired surrogate within reach gives -1
        // and cancels the request.
        if (inCodePoints) {
            spanStartLimit = CodePoints.offsetBack(content, selectionStart, Math.max(beforeLength
                    , 0));
            spanEndLimit = CodePoints.offsetForward(content, selectionEnd, Math.max(afterLength, 0));

            if (spanStartLimit == -1 || spanEndLimit == -1) {
                return false;
            }
        } else {
            // Char counts are clamped to the text. Example: cursor 3 with beforeLength 5 gives 0.
            spanStartLimit = Math.max(selectionStart - beforeLength, 0);
            spanEndLimit = Math.min(selectionEnd + afterLength, content.length());
        }

        final EmojiGlyphSpan[] spans =
                content.getSpans(spanStartLimit, spanEndLimit, EmojiGlyphSpan.class);

        // When no span is touched nothing is deleted, not even the plain characters in the
        // requested range.
        if (spans == null || spans.length <= 0) {
            return false;
        }

        int spanTrimmedStartLimit = spanStartLimit;
        int spanTrimmedEndLimit = spanEndLimit;
        for (EmojiGlyphSpan span : spans) {
            final int existingSpanStart = content.getSpanStart(span);
            final int existingSpanEnd = content.getSpanEnd(span);

            // Example: a request of 4..6 with a span at 2..5 widens to 2..6.
            spanTrimmedStartLimit = Math.min(existingSpanStart, spanTrimmedStartLimit);
            spanTrimmedEndLimit = Math.max(existingSpanEnd, spanTrimmedEndLimit);
        }

        spanTrimmedStartLimit = Math.max(spanTrimmedStartLimit, 0);
        spanTrimmedEndLimit = Math.min(spanTrimmedEndLimit, content.length());

        // The delete is wrapped in a batch edit on the connection.
        inputConnection.beginBatchEdit();
        content.delete(spanTrimmedStartLimit, spanTrimmedEndLimit);
        inputConnection.endBatchEdit();

        return true;
    }

    private static boolean hasModifiers(KeyEvent event) {
        return !KeyEvent.metaStateHasNoModifiers(event.getMetaState());
    }

    /**
     * The matcher result is stored on the EmojiInfo, so the matcher runs only while that object's
     * status is 0. Only status 2 returns true.
     */
    private boolean checkMatch(CharSequence charSequence, int emojiStart, int emojiEndExclusive,
            EmojiInfo emojiMetadata) {
        // A status of 0 means the check has not run yet for this emoji.
        if (emojiMetadata.getMatchStatus() == 0) {
            emojiMetadata.setMatchStatus(matcher.check(charSequence, emojiStart,
                    emojiEndExclusive, emojiMetadata.getVersion()));
        }

        return emojiMetadata.getMatchStatus() == 2;
    }

    /**
     * True for a missing selection (-1) or for any non-empty range.
     */
    private static boolean isInvalidSelection(int selectionStart, int selectionEnd) {
        return selectionStart == -1 || selectionEnd == -1 ||
                selectionStart != selectionEnd;
    }

    /**
     * Marks an EmojiInfo excluded only when the reported text equals the target exactly. Returning
     * false on a match stops the scan.
     */
    static class ExactMatchCallback implements SpanCallback<ExactMatchCallback> {
        private final String target;

        ExactMatchCallback(String target) {
            this.target = target;
        }

        @Override
        public boolean onSpan(CharSequence charSequence, int emojiStart, int emojiEnd,
                EmojiInfo metadata) {
            if (TextUtils.equals(charSequence.subSequence(emojiStart, emojiEnd), target)) {
                metadata.setExcluded(true);
                // Exit after the first match.
                return false;
            }

            return true;
        }

        @Override
        public ExactMatchCallback result() {
            return this;
        }

    }

    /**
     * Sets one span per reported sequence. The spannable is made on the first span: Spannable text
     * is wrapped directly, so spans land on it, and other text is copied into a SpannableString.
     */
    static class SpanApplier implements SpanCallback<SpannableWrapper> {
        private final EmojiConfig.SpanFactory metadata;
        public SpannableWrapper spannable;

        SpanApplier(SpannableWrapper spannable, EmojiConfig.SpanFactory metadata) {
            this.spannable = spannable;
            this.metadata = metadata;
        }

        @Override
        public boolean onSpan(CharSequence charSequence, int emojiStart, int emojiEnd,
                EmojiInfo metadata) {
            // Still returns true, so the scan goes on and the sequence still counts toward the
            // limit.
            if (metadata.skipsSpan()) {
                return true;
            }

            if (spannable == null) {
                final Spannable spannableString =
                        charSequence instanceof Spannable ? (Spannable) charSequence
                                : new SpannableString(charSequence);

                spannable = new SpannableWrapper(spannableString);
            }

            final EmojiGlyphSpan span = this.metadata.createSpan(metadata);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannable.setSpan(span, emojiStart, emojiEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return true;
        }

        @Override
        public SpannableWrapper result() {
            return getSpannable();
        }

        public SpannableWrapper getSpannable() {
            return spannable;
        }
    }

    /**
     * onSpan returning false stops the scan. result() becomes the return value of processWith.
     */
    interface SpanCallback<T> {
        boolean onSpan(CharSequence charSequence, int emojiStart, int emojiEnd,
                EmojiInfo metadata);

        T result();
    }

    /**
     * Helper class that keeps track of the emoji span state machine.
     */
    final static class SelectorState {
        private final boolean checkExceptions;
        private final EmojiTrie.Node root;
        private final int[] exceptionCodePoints;
        private int state = STATE_INPUT;
        private EmojiTrie.Node current;
        private EmojiTrie.Node previous;
        private int lastCodePoint;
        private int runLength;

        SelectorState(EmojiTrie.Node root, boolean checkExceptions,
                int[] exceptionCodePoints) {

            this.root = root;
            this.current = root;
            this.checkExceptions = checkExceptions;
            this.exceptionCodePoints = exceptionCodePoints;
        }

        private static final int STATE_INPUT = 1;

        private static final int STATE_MIDDLE = 2;

        private static final int ACTION_SKIP = 1;

        private static final int ACTION_ADVANCE = 2;

        private static final int ACTION_FLUSH = 3;

        /**
         * Advances the state machine to the next state by mutating the internal state.
         *
         * @param codePoint input to advance the automaton
         * @return one of ACTION_SKIP, ACTION_ADVANCE or ACTION_FLUSH depending on what action the
         * selector took.
         */
        int next(int codePoint) {
            final EmojiTrie.Node nextState = current.getChild(codePoint);

            int action = ACTION_ADVANCE;
            // Outside a sequence, a code point with no child skips. One with a child starts a
            // sequence with run length 1.
            if (state != STATE_MIDDLE) {
                if (nextState == null) {
                    action = resetState();
                } else {
                    state = STATE_MIDDLE;
                    current = nextState;
                    runLength = 1;
                }
            } else if (nextState != null) {
                current = nextState;
                runLength++;
            } else if (isTextSelector(codePoint)) {
                action = resetState();
            } else if (!isEmojiSelector(codePoint)) {
                // Commit if the node has an emoji.
                if (current.getInfo() != null) {
                    // The flushing code point is not consumed; processWith feeds it again to the
                    // reset state.
                    action = ACTION_FLUSH;
                    // A single code point commits only through canCommit. Runs of two or more
                    // always commit.
                    if (runLength == 1) {
                        if (canCommit()) {
                            // previous is set before resetState, which leaves it untouched, so
                            // committedInfo still returns this node.
                            previous = current;
                            resetState();
                        } else {
                            action = resetState();
                        }
                    } else {
                        previous = current;
                        resetState();
                    }
                } else {
                    action = resetState();
                }
            }

            // Recorded for every action because canCommit reads it later.
            lastCodePoint = codePoint;
            return action;
        }

        /**
         * Resets the selector state machine.
         *
         * @return {@code ACTION_SKIP} to move the candidate start forward.
         */
        private int resetState() {
            state = STATE_INPUT;
            current = root;
            runLength = 0;
            return ACTION_SKIP;
        }

        /**
         * Returns the most recent stored metadata.
         */
        EmojiInfo committedInfo() {
            // previous is null until the first flush, so call this only after ACTION_FLUSH.
            return previous.getInfo();
        }

        /**
         * Returns metadata for the node that is currently being inspected.
         */
        EmojiInfo currentInfo() {
            return current.getInfo();
        }

        /**
         * Returns true if the input so far suggests the current state can be the end state.
         */
        boolean shouldFlush() {
            // Same commit rule as next(), applied at the end of the range, where no following code
            // point triggers a flush.
            return state == STATE_MIDDLE && current.getInfo() != null &&
                    (runLength > 1 || canCommit());
        }

        /**
         * Rules in order: alwaysCommits, then a preceding emoji selector. Then, with
         * checkExceptions on, any first code point not in exceptionCodePoints commits. Without
         * checkExceptions the result is false.
         */
        private boolean canCommit() {
            if (current.getInfo().alwaysCommits()) {
                return true;
            }
            // always commit emoji presentation forced sequences
            if (isEmojiSelector(lastCodePoint)) {
                return true;
            }
            // Check if this emoji is an exception.
            if (checkExceptions) {
                if (exceptionCodePoints == null) {
                    return true;
                }
                final int codePoint = current.getInfo().getCodePointAt(0);
                // binarySearch needs exceptionCodePoints sorted ascending. A negative result means
                // the code point is not listed.
                return Arrays.binarySearch(exceptionCodePoints, codePoint) < 0;
            }

            return false;
        }

        private static boolean isTextSelector(int codePoint) {
            return codePoint == 0xFE0E;
        }

        private static boolean isEmojiSelector(int codePoint) {
            return codePoint == 0xFE0F;
        }
    }

    final static class CodePoints {
        /**
         * Returns the char index codePointOffset code points before start, or 0 if the text runs
         * out first. Returns -1 for a bad argument or an unpaired surrogate. Example: for "a", a
         * pair, "b" (length 4), start 4 and offset 2 give 1.
         */
        static int offsetBack(CharSequence text, int start, int codePointOffset) {
            final int length = text.length();

            if (start < 0 || length < start) {
                return -1;
            }

            if (codePointOffset < 0) {
                return -1;
            }

            int currentIndex = start;
            int trimmedOffset = codePointOffset;
            boolean lowSurrogate = false;
            while (trimmedOffset != 0) {
                --currentIndex;
                if (currentIndex < 0) {
                    if (lowSurrogate) {
                        // we began to process a surrogate pair and the string doesn't end
                        // in a complete surrogate pair
                        return -1;
                    } else {
                        // all characters have been processed and the offset still remains
                        return 0;
                    }
                }

                final char c = text.charAt(currentIndex);
                if (lowSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        // we began to process a surrogate pair and couldn't find the other half
                        // of the pair
                        return -1;
                    }

                    --trimmedOffset;
                    lowSurrogate = false;
                } else {
                    if (!Character.isSurrogate(c)) {
                        --trimmedOffset;
                    } else if (Character.isHighSurrogate(c)) {
                        // a high surrogate without a following low surrogate is invalid
                        return -1;
                    } else {
                        lowSurrogate = true;
                    }
                }
            }

            return currentIndex;
        }

        /**
         * Forward counterpart: returns the index after codePointOffset code points, clamped to
         * length. Example: for the same text, start 0 and offset 2 give 3.
         */
        static int offsetForward(CharSequence text, int start, int codePointOffset) {
            final int length = text.length();

            if (start < 0 || length < start) {
                return -1;
            }

            if (codePointOffset < 0) {
                return -1;
            }

            int currentIndex = start;
            int trimmedOffset = codePointOffset;
            boolean highSurrogate = false;
            while (trimmedOffset != 0) {
                if (currentIndex >= length) {
                    if (highSurrogate) {
                        // we began to process a surrogate pair and the string doesn't end
                        // in a complete surrogate pair
                        return -1;
                    } else {
                        // all characters have been processed and the offset still remains
                        return length;
                    }
                }

                final char c = text.charAt(currentIndex);
                if (highSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        // we began to process a surrogate pair and couldn't find the other half
                        // of the pair
                        return -1;
                    }

                    --trimmedOffset;
                    highSurrogate = false;
                } else {
                    if (!Character.isSurrogate(c)) {
                        --trimmedOffset;
                    } else if (Character.isLowSurrogate(c)) {
                        // if a low surrogate does not immediately follow a high surrogate we mark
                        // the current surrogate is invalid
                        return -1;
                    } else {
                        highSurrogate = true;
                    }
                }
                ++currentIndex;
            }

            return currentIndex;
        }

    }
}
