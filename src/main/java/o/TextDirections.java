/*
 * Decides whether a character range should be treated as right-to-left. Each public matcher pairs
 * an optional DirectionHeuristic with a fallback boolean. isRtlText validates the range, then asks
 * the heuristic for 0, 1 or 2, and uses the fallback when the heuristic is null or returns 2. The
 * heuristics classify characters with Character.getDirectionality: one stops at the first strong
 * character, the other scans for any strong character.
 */
package o;

import java.util.Locale;

public final class TextDirections {
    /**
     * LTR and RTL carry no heuristic, so after the range check they return their fixed value for
     * any text.
     */
    public static final TextDirectionMatcher LTR = new FixedMatcher(null,
            false);
    
    public static final TextDirectionMatcher RTL = new FixedMatcher(null, true);
    
    public static final TextDirectionMatcher FIRST_STRONG_LTR =
            new FixedMatcher(FirstStrong.INSTANCE, false);
    
    public static final TextDirectionMatcher FIRST_STRONG_RTL =
            new FixedMatcher(FirstStrong.INSTANCE, true);
    
    /**
     * AnyStrong.INSTANCE is built with defaultRtl true. Any strongly right-to-left character
     * therefore makes this matcher answer true. Text whose strong characters are all left-to-right
     * gives false, and text with no strong characters falls back to false.
     */
    public static final TextDirectionMatcher ANY_STRONG_LTR =
            new FixedMatcher(AnyStrong.INSTANCE, false);
    
    public static final TextDirectionMatcher LOCALE = LocaleMatcher.INSTANCE;
    
    // Direction states: 0 = right-to-left, 1 = left-to-right, 2 = unknown.
    interface DirectionHeuristic {
        int direction(CharSequence str, int start, int length);
    }
    
    abstract static class BaseMatcher implements TextDirectionMatcher {
        private final DirectionHeuristic heuristic;
        
        BaseMatcher(DirectionHeuristic heuristic) {
            this.heuristic = heuristic;
        }
        
        @Override
        public boolean isRtlText(CharSequence str, int start, int length) {
            // The subtraction form rejects a range that runs past the end without overflowing
            // start + length. Example: for a 5-character string with start 3 and length 3, 5 - 3 =
            // 2 < 3, so it throws.
            if (str == null || start < 0 || length < 0 ||
                    str.length() - length < start) {
                throw new IllegalArgumentException();
            }
            if (heuristic == null) {
                return defaultValue();
            }
            return checkHeuristic(str, start, length);
        }
        
        private boolean checkHeuristic(CharSequence str, int start, int length) {
            switch (heuristic.direction(str, start, length)) {
                case 1:
                    return false;
                case 0:
                    return true;
                default:
                    return defaultValue();
            }
        }
        
        protected abstract boolean defaultValue();
    }
    
    /**
     * Embedding and override codes count as strong here, unlike in anyStrongDirection. Digits,
     * spaces and punctuation map to 2.
     */
    static int firstStrongDirection(int directionality) {
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 0;
            default:
                return 2;
        }
    }
    
    static int anyStrongDirection(int directionality) {
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 0;
            default:
                return 2;
        }
    }
    
    static class FixedMatcher extends BaseMatcher {
        private final boolean value;
        
        FixedMatcher(DirectionHeuristic heuristic, boolean value) {
            super(heuristic);
            this.value = value;
        }
        
        @Override
        protected boolean defaultValue() {
            return value;
        }
    }
    
    static class LocaleMatcher extends BaseMatcher {
        static final LocaleMatcher INSTANCE = new LocaleMatcher();
        
        LocaleMatcher() {
            super(null);
        }
        
        @Override
        protected boolean defaultValue() {
            // Read on every call, so a later change of the default locale affects later results.
            return LayoutDirections.getLayoutDirection(Locale.getDefault()) == 1;
        }
    }
    
    static class FirstStrong implements DirectionHeuristic {
        static final FirstStrong INSTANCE = new FirstStrong();
        
        @Override
        public int direction(CharSequence cs, int start, int count) {
            int end = start + count;
            int result = 2;
            // Stops at the first character whose result is not 2. Example: for "12ab", the digits
            // give 2, 'a' gives 1, and the loop ends returning 1. An empty range returns 2.
            for (int i = start; i < end && result == 2; i++) {
                result = firstStrongDirection(Character.getDirectionality(cs.charAt(i)));
            }
            return result;
        }
        
        private FirstStrong() {
        }
    }
    
    static class AnyStrong implements DirectionHeuristic {
        static final AnyStrong INSTANCE = new AnyStrong(true);
        
        private final boolean defaultRtl;
        
        private AnyStrong(boolean defaultRtl) {
            this.defaultRtl = defaultRtl;
        }
        
        @Override
        public int direction(CharSequence cs, int start, int count) {
            int end = start + count;
            boolean haveStrong = false;
            for (int i = start; i < end; i++) {
                switch (anyStrongDirection(Character.getDirectionality(cs.charAt(i)))) {
                    case 0:
                        // With defaultRtl true, the first right-to-left character returns 0 at
                        // once. Left-to-right characters only set haveStrong.
                        if (defaultRtl) {
                            return 0;
                        }
                        haveStrong = true;
                        break;
                    case 1:
                        if (!defaultRtl) {
                            return 1;
                        }
                        haveStrong = true;
                        break;
                }
            }
            // Reached only when every strong character seen had the other direction. Example:
            // "abc" with defaultRtl true gives 1.
            if (haveStrong) {
                return defaultRtl
                        ? 1 : 0;
            }
            return 2;
        }
    }
}
