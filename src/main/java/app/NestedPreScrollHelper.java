/*
 * Static helpers that turn option values into small integer codes, plus utilities for offset
 * tables and text. Each code method tests its argument against kind values in a fixed order and
 * returns the code tied to the first match. A null argument counts as no match in those methods,
 * and no match gives 0.
 */
package app;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

public final class NestedPreScrollHelper {
    /**
     * A first-mode match gives 2 on SDK 32 or lower and 4 on newer releases, so on API 33 the
     * result is 4. Any other value, null included, gives 0.
     */
    public static final int getCallbackType(LayoutConfig config) {
        int firstMode = LayoutConfig.Modes.first();
        int i = 0;
        if (config == null ? false : LayoutConfig.matches(config.getValue(), firstMode)) {
            i = Build.VERSION.SDK_INT <= 32 ? 2 : 4;
        } else {
            int secondMode = LayoutConfig.Modes.second();
            // the outcome of this comparison does not change the result
            if (config != null) {
                LayoutConfig.matches(config.getValue(), secondMode);
            }
        }
        return i;
    }

    /**
     * A linear scan that returns the first index whose entry is strictly greater than i, or size()
     * when no entry is. For entries [2, 5, 9], i = 5 returns 2 and i = 9 returns 3. An empty table
     * returns 0.
     */
    public static final int indexOfFirstGreater(OffsetTable table, int i) {
        int count = table.size();
        for (int index = 0; index < count; index++) {
            if (table.get(index) > i) {
                return index;
            }
        }
        return table.size();
    }

    /**
     * Empty text is returned as is, because it has no last character. Other text that is not
     * Spannable is copied into a SpannableString, while a Spannable argument is modified in place
     * and returned. The TrailingSpan gets start and end both equal to length - 1, so for "abc"
     * both are 2.
     */
    public static final CharSequence prepareText(CharSequence charSequence) {
        if (charSequence.length() == 0) {
            return charSequence;
        }
        Spannable spannable = charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence);
        SpanUtils.attach(spannable, new TrailingSpan(), spannable.length() - 1, spannable.length() - 1);
        return spannable;
    }

    /**
     * The first kind is tested first and gives 0, so a value matching both kinds still gives 0.
     * Only a second-kind match gives 1.
     */
    public static final int getValuesType(FrameworkOptions.Mode mode) {
        int firstKind = FrameworkOptions.Mode.Kinds.first();
        int i3 = 0;
        if (mode == null || !FrameworkOptions.Mode.matches(mode.getValue(), firstKind)) {
            int secondKind = FrameworkOptions.Mode.Kinds.second();
            if (mode != null && FrameworkOptions.Mode.matches(mode.getValue(), secondKind)) {
                i3 = 1;
            }
        }
        return i3;
    }

    /**
     * Returns true only when z is set, the state matches neither ExtentStates.of(0) nor the none
     * default, a field kind is present, and that kind is neither the fourth nor the sixth. When z
     * is false, it returns false without reading the extent.
     */
    public static final boolean isScrollExtentValid(ScrollExtent extent, boolean z) {
        boolean valid = false;
        if (z && !ExtentState.matches(extent.getState(), ExtentStates.of(0))
                && !ExtentState.matches(extent.getState(), ExtentState.Defaults.none())
                && extent.getFieldKind() != null) {
            FieldKind fieldKind = extent.getFieldKind();
            int fourthKind = FieldKind.Kinds.fourth();
            if (fieldKind == null || !FieldKind.matches(fieldKind.getValue(), fourthKind)) {
                FieldKind otherFieldKind = extent.getFieldKind();
                int sixthKind = FieldKind.Kinds.sixth();
                if (otherFieldKind == null || !FieldKind.matches(otherFieldKind.getValue(), sixthKind)) {
                    valid = true;
                }
            }
        }
        return valid;
    }

    /**
     * The first through fourth style kinds map to 0, 1, 2 and 3 in that order. No match also gives
     * 0, so a result of 0 cannot tell the first kind from an unmatched or null style.
     */
    private static int resolveFrameworkType(FrameworkOptions.Style style) {
        int firstKind = FrameworkOptions.Style.Kinds.first();
        int i3 = 0;
        if (style == null || !FrameworkOptions.Style.matches(style.getValue(), firstKind)) {
            int secondKind = FrameworkOptions.Style.Kinds.second();
            if (style != null && FrameworkOptions.Style.matches(style.getValue(), secondKind)) {
                i3 = 1;
            } else {
                int thirdKind = FrameworkOptions.Style.Kinds.third();
                if (style != null && FrameworkOptions.Style.matches(style.getValue(), thirdKind)) {
                    i3 = 2;
                } else {
                    int fourthKind = FrameworkOptions.Style.Kinds.fourth();
                    if (style != null && FrameworkOptions.Style.matches(style.getValue(), fourthKind)) {
                        i3 = 3;
                    }
                }
            }
        }
        return i3;
    }

    /**
     * The first, second and third level kinds map to 0, 1 and 2. Anything else, null included,
     * gives 0.
     */
    public static final int getCancelType(FrameworkOptions.Level level) {
        int firstKind = FrameworkOptions.Level.Kinds.first();
        int i3 = 0;
        if (level == null || !FrameworkOptions.Level.matches(level.getValue(), firstKind)) {
            int secondKind = FrameworkOptions.Level.Kinds.second();
            if (level != null && FrameworkOptions.Level.matches(level.getValue(), secondKind)) {
                i3 = 1;
            } else {
                int thirdKind = FrameworkOptions.Level.Kinds.third();
                if (level != null && FrameworkOptions.Level.matches(level.getValue(), thirdKind)) {
                    i3 = 2;
                }
            }
        }
        return i3;
    }

    public static final int getFrameworkType(FrameworkOptions.Style style) {
        return resolveFrameworkType(style);
    }

    /**
     * Kinds are tested in order: first gives 3, second gives 4, third gives 2 and fifth gives 1. A
     * fourth-kind match stops the search and gives 0, just as null and no match do.
     */
    public static final int getSetType(FieldKind fieldKind) {
        int firstKind = FieldKind.Kinds.first();
        int i3 = 0;
        if (fieldKind != null && FieldKind.matches(fieldKind.getValue(), firstKind)) {
            i3 = 3;
        } else {
            int secondKind = FieldKind.Kinds.second();
            if (fieldKind != null && FieldKind.matches(fieldKind.getValue(), secondKind)) {
                i3 = 4;
            } else {
                int thirdKind = FieldKind.Kinds.third();
                if (fieldKind != null && FieldKind.matches(fieldKind.getValue(), thirdKind)) {
                    i3 = 2;
                } else {
                    int fourthKind = FieldKind.Kinds.fourth();
                    if (fieldKind == null || !FieldKind.matches(fieldKind.getValue(), fourthKind)) {
                        int fifthKind = FieldKind.Kinds.fifth();
                        if (fieldKind != null && FieldKind.matches(fieldKind.getValue(), fifthKind)) {
                            i3 = 1;
                        }
                    }
                }
            }
        }
        return i3;
    }
}
