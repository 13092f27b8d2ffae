/*
 * Wraps a string in Unicode bidirectional control characters so it keeps its own reading order
 * inside surrounding text of a fixed direction. A formatter is fixed at construction to an LTR or
 * RTL context, a flags word and a default TextDirectionHeuristic. unicodeWrap estimates the
 * string's overall direction, adds an embedding around it when that direction differs from the
 * context, and adds LRM or RLM marks chosen by markBefore and markAfter. Those marks also depend
 * on the direction of the string's first and last strong characters, which the nested
 * DirectionalityEstimator finds by scanning forward or backward.
 */
package o;

import android.text.SpannableStringBuilder;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * Shared instances for the LTR and RTL contexts, both with flag bit 2 set and the default
     * heuristic; Builder.build returns these instead of allocating.
     */
    static final BidiFormatter DEFAULT_LTR_INSTANCE;
    static final BidiFormatter DEFAULT_RTL_INSTANCE;
    /**
     * FIRSTSTRONG_LTR takes the direction of the first strong character and falls back to LTR when
     * there is none.
     */
    static final TextDirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    private static final String LRM_STRING = Character.toString('\u200e');
    private static final String RLM_STRING = Character.toString('\u200f');
    /**
     * Bit field; only bit 2 is read, by getStereoReset.
     */
    private final int flags;
    /**
     * Direction of the surrounding text; every mark and embedding decision compares the string's
     * direction against it.
     */
    private final boolean isRtlContext;
    private final TextDirectionHeuristic defaultTextDirectionHeuristic;

    static {
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false,  2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true,  2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    }

    /**
     * Nothing in Builder changes its flags or heuristic from the defaults, so this always returns
     * one of the two shared instances, picked by the default locale.
     */
    public static BidiFormatter getInstance() {
        return new Builder().build();
    }

    BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristic heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.defaultTextDirectionHeuristic = heuristic;
    }

    /**
     * Returns a mark that stops the start of str from joining preceding context text. In an LTR
     * context an LRM is needed when str is RTL overall or its first strong character is RTL (entry
     * direction 1). In an RTL context an RLM is needed when str is LTR overall or its entry
     * direction is -1. Otherwise it returns the empty string.
     */
    private String markBefore(CharSequence str, TextDirectionHeuristic heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!this.isRtlContext && (isRtl || getEntryDirection(str) == 1)) {
            return LRM_STRING;
        }
        if (this.isRtlContext && (!isRtl || getEntryDirection(str) == -1)) {
            return RLM_STRING;
        }
        return "";
    }

    /**
     * Same rule as markBefore, but it tests the exit direction (the last strong character) because
     * this mark guards the end of str.
     */
    private String markAfter(CharSequence str, TextDirectionHeuristic heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!this.isRtlContext && (isRtl || getExitDirection(str) == 1)) {
            return LRM_STRING;
        }
        if (this.isRtlContext && (!isRtl || getExitDirection(str) == -1)) {
            return RLM_STRING;
        }
        return "";
    }

    /**
     * Returns null for null input; otherwise delegates to the CharSequence overload and turns its
     * result into a String.
     */
    public String unicodeWrap(String str, TextDirectionHeuristic heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        return unicodeWrap((CharSequence) str, heuristic, isolate).toString();
    }

    public CharSequence unicodeWrap(CharSequence str, TextDirectionHeuristic heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        // The caller's heuristic decides the direction once; the marks are then computed with the
        // fixed RTL or LTR heuristic so they agree with this decision.
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // The leading mark needs both stereo reset and isolate, while the trailing mark needs
        // isolate alone. Example: in an LTR context, Hebrew text under FIRSTSTRONG_LTR gives isRtl
        // true, so the result is LRM, RLE, the text, PDF, LRM.
        if (getStereoReset() && isolate) {
            result.append(markBefore(str, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
        }
        // Text whose direction matches the context is appended unchanged; only a mismatch gets an
        // embedding.
        if (isRtl != this.isRtlContext) {
            // Wrap in RLE/LRE ... PDF embedding marks.
            result.append(isRtl ? (char) 8235 : (char) 8234);
            result.append(str);
            result.append((char) 8236);
        } else {
            result.append(str);
        }
        if (isolate) {
            result.append(markAfter(str, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
        }
        return result;
    }

    /**
     * Uses the formatter's default heuristic with isolation on, so both marks may be added.
     */
    public String unicodeWrap(String str) {
        return unicodeWrap(str, this.defaultTextDirectionHeuristic, true);
    }

    public CharSequence unicodeWrap(CharSequence str) {
        return unicodeWrap(str, this.defaultTextDirectionHeuristic, true);
    }

    /**
     * 1 is the RTL value returned by TextUtils.getLayoutDirectionFromLocale.
     */
    static boolean isRtlLocale(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == 1;
    }

    /**
     * Both helpers build a fresh estimator in plain-text mode. They return -1 for LTR, 1 for RTL
     * and 0 for unknown.
     */
    private static int getExitDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false).getExitDir();
    }

    private static int getEntryDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false).getEntryDir();
    }

    public boolean getStereoReset() {
        return (this.flags & 2) != 0;
    }

    public static final class Builder {
        private int flags;
        private TextDirectionHeuristic textDirectionHeuristic;
        private boolean isRtlContext;

        public Builder() {
            initialize(BidiFormatter.isRtlLocale(Locale.getDefault()));
        }

        private void initialize(boolean isRtlContext) {
            this.isRtlContext = isRtlContext;
            this.textDirectionHeuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
            this.flags = 2;
        }

        private static BidiFormatter getDefaultInstanceFromContext(boolean isRtlContext) {
            return isRtlContext ? DEFAULT_RTL_INSTANCE : DEFAULT_LTR_INSTANCE;
        }

        /**
         * The heuristic is compared by reference, so only the exact default object together with
         * flags 2 leads to a shared instance.
         */
        public BidiFormatter build() {
            if (this.flags == 2 && this.textDirectionHeuristic == BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC) {
                return getDefaultInstanceFromContext(this.isRtlContext);
            }
            return new BidiFormatter(this.isRtlContext, this.flags, this.textDirectionHeuristic);
        }
    }

    /**
     * Finds the direction of a string's first or last strong character while tracking explicit
     * embedding and override codes. index is the cursor that both scans move, and lastChar holds
     * the character just read.
     */
    static class DirectionalityEstimator {
        // Directionality of the first 0x700 chars, looked up instead of recomputed.
        private static final byte[] DIR_TYPE_CACHE = new byte[1792];
        private char lastChar;
        private int index;
        private final CharSequence text;
        private final boolean isHtml;
        private final int length;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        // Direction of the first strong character, taking embeddings into account.
        int getEntryDir() {
            this.index = 0;
            int embeddingLevel = 0;
            int embeddingLevelDir = 0;
            int firstNonEmptyEmbeddingLevel = 0;
            while (this.index < this.length && firstNonEmptyEmbeddingLevel == 0) {
                // The cases are Character.getDirectionality values: 0 L, 1 R, 2 AL, 9 boundary
                // neutral (skipped), 14/15 LRE/LRO, 16/17 RLE/RLO, 18 PDF. A strong character at
                // level 0 returns at once. Any other character records the current level and ends
                // the loop if that level is nonzero. Example: "abc" returns -1 on 'a', while "123"
                // records only level 0 and runs to the end.
                switch (nextUnicodeDirectionality()) {
                    case 0:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        break;
                    case 1:
                    case 2:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        break;
                    case 9:
                        continue;
                    case 14:
                    case 15:
                        embeddingLevel++;
                        embeddingLevelDir = -1;
                        continue;
                    case 16:
                    case 17:
                        embeddingLevel++;
                        embeddingLevelDir = 1;
                        continue;
                    case 18:
                        embeddingLevel--;
                        embeddingLevelDir = 0;
                        continue;
                    default:
                        break;
                }
                firstNonEmptyEmbeddingLevel = embeddingLevel;
            }
            // Zero means no content was found inside an embedding and no strong character outside
            // one, as for the empty string or "123".
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            }
            // If the last embedding code seen was not closed by a PDF, its direction answers; for
            // example, RLE followed by "abc" gives 1.
            if (embeddingLevelDir != 0) {
                return embeddingLevelDir;
            }
            // Otherwise walk back from the content to the opening code of its level, counting PDFs
            // so that closed inner embeddings are skipped.
            while (this.index > 0) {
                switch (precedingUnicodeDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
            return 0;
        }

        // Direction of the last strong character, scanning backwards.
        int getExitDir() {
            this.index = this.length;
            // charCount is the embedding depth seen from the end: a PDF raises it and an opening
            // code lowers it. embeddingLevel stores the depth of the last non-neutral character
            // and stays 0 until one is found at a nonzero depth.
            int charCount = 0;
            int embeddingLevel = 0;
            while (this.index > 0) {
                // A strong character at depth 0 returns at once, so trailing digits do not decide:
                // "abc 123" returns -1 on 'c'. Example "x", RLE, "a", PDF: the PDF makes charCount
                // 1, 'a' records embeddingLevel 1, then the RLE matches that depth and returns 1.
                switch (precedingUnicodeDirectionality()) {
                    case 0:
                        if (charCount == 0) {
                            return -1;
                        }
                        if (embeddingLevel == 0) {
                            embeddingLevel = charCount;
                            break;
                        } else {
                            continue;
                        }
                    case 1:
                    case 2:
                        if (charCount == 0) {
                            return 1;
                        }
                        if (embeddingLevel == 0) {
                            embeddingLevel = charCount;
                            break;
                        } else {
                            continue;
                        }
                    case 9:
                        break;
                    case 14:
                    case 15:
                        if (embeddingLevel == charCount) {
                            return -1;
                        }
                        charCount--;
                        break;
                    case 16:
                    case 17:
                        if (embeddingLevel == charCount) {
                            return 1;
                        }
                        charCount--;
                        break;
                    case 18:
                        charCount++;
                        break;
                    default:
                        if (embeddingLevel == 0) {
                            embeddingLevel = charCount;
                            break;
                        } else {
                            break;
                        }
                }
            }
            return 0;
        }

        private static byte getCachedDirectionality(char c) {
            // Characters below 1792 use the table; all others are looked up on each call.
            return c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }

        /**
         * A high surrogate is combined with the following char into one code point, looked up
         * without the cache, and the cursor moves past the whole code point. HTML checks apply
         * only to single chars.
         */
        byte nextUnicodeDirectionality() {
            this.lastChar = this.text.charAt(this.index);
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePoint = Character.codePointAt(this.text, this.index);
                this.index += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.index += 1;
            byte dir = getCachedDirectionality(this.lastChar);
            // In HTML mode a tag or entity counts as one whitespace-like result instead of its own
            // characters.
            if (this.isHtml) {
                if (this.lastChar == '<') {
                    return skipTagForward();
                }
                if (this.lastChar == '&') {
                    return skipEntityForward();
                }
            }
            return dir;
        }

        /**
         * Mirror of nextUnicodeDirectionality: a low surrogate is joined with the char before it,
         * and in HTML mode '>' and ';' start backward skips.
         */
        byte precedingUnicodeDirectionality() {
            this.lastChar = this.text.charAt(this.index - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.index -= 1;
            byte dir = getCachedDirectionality(this.lastChar);
            if (this.isHtml) {
                if (this.lastChar == '>') {
                    return skipTagBackward();
                }
                if (this.lastChar == ';') {
                    return skipEntityBackward();
                }
            }
            return dir;
        }

        /**
         * Runs after '<' has been consumed. It reads up to the closing '>', skipping quoted values
         * so a quoted '>' does not end the tag, and returns 12 (whitespace). If the text ends
         * first, the cursor goes back to just after '<' and 13 (other neutral) is returned.
         * Example: "<b>x" leaves the cursor at 3.
         */
        private byte skipTagForward() {
            int initialIndex = this.index;
            while (true) {
                if (this.index >= this.length) {
                    break;
                }
                CharSequence charSequence = this.text;
                int i = this.index;
                this.index = i + 1;
                this.lastChar = charSequence.charAt(i);
                if (this.lastChar == '>') {
                    return 12;
                }
                if (this.lastChar == '\"' || this.lastChar == '\'') {
                    char quoteChar = this.lastChar;
                    do {
                        if (this.index >= this.length) {
                            break;
                        }
                        CharSequence charSequence2 = this.text;
                        int i2 = this.index;
                        this.index = i2 + 1;
                        this.lastChar = charSequence2.charAt(i2);
                    } while (this.lastChar != quoteChar);
                    continue;
                }
            }
            this.index = initialIndex;
            this.lastChar = '<';
            return 13;
        }

        /**
         * Scans back from '>' to '<', skipping quoted runs, and returns 12. Reaching the start or
         * another '>' first restores the cursor so that only the '>' is consumed, and returns 13.
         */
        private byte skipTagBackward() {
            int initialIndex = this.index;
            while (true) {
                if (this.index <= 0) {
                    break;
                }
                CharSequence charSequence = this.text;
                this.index--;
                this.lastChar = charSequence.charAt( this.index);
                if (this.lastChar == '<') {
                    return 12;
                }
                if (this.lastChar == '>') {
                    break;
                }
                if (this.lastChar == '\"' || this.lastChar == '\'') {
                    char quoteChar = this.lastChar;
                    do {
                        if (this.index <= 0) {
                            break;
                        }
                        CharSequence charSequence2 = this.text;
                        this.index--;
                        this.lastChar = charSequence2.charAt( this.index);
                    } while (this.lastChar != quoteChar);
                }
            }
            this.index = initialIndex;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Consumes through the next ';', or to the end of the text if there is none, and returns
         * 12 either way without restoring the cursor.
         */
        private byte skipEntityForward() {
            while (this.index < this.length) {
                CharSequence charSequence = this.text;
                int i = this.index;
                this.index = i + 1;
                this.lastChar = charSequence.charAt(i);
                if (this.lastChar == ';') {
                    return 12;
                }
            }
            return 12;
        }

        /**
         * Scans back from ';' to '&' and returns 12. Reaching the start or another ';' first
         * restores the cursor and returns 13.
         */
        private byte skipEntityBackward() {
            int initialIndex = this.index;
            while (true) {
                if (this.index <= 0) {
                    break;
                }
                CharSequence charSequence = this.text;
                this.index--;
                this.lastChar = charSequence.charAt( this.index);
                if (this.lastChar == '&') {
                    return 12;
                }
                if (this.lastChar == ';') {
                    break;
                }
            }
            this.index = initialIndex;
            this.lastChar = ';';
            return 13;
        }
    }
}
