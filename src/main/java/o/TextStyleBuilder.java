/*
 * Holds text style settings and scores how well a style's selector matches given values. Fluent
 * setters record style properties. Bold, italic and strike are kept as -1 for unset, 0 for off or
 * 1 for on, and each colour is paired with a flag that records whether it was set. The selector is
 * made of firstValue, secondValue, thirdValue and requiredValues; match combines them through
 * matchPart into a weighted score in which 0 means no match.
 */
package o;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TextStyleBuilder {
    private boolean allCaps = false;
    private int backgroundColor;
    private boolean backgroundColorSet = false;
    private int bottom = -1;
    private int boldFlag = -1;
    private String firstValue = "";
    private int fontColor;
    private boolean fontColorSet = false;
    private int italicFlag = -1;
    private Set<String> requiredValues = Collections.emptySet();
    private String secondValue = "";
    private int strikeFlag = -1;
    private String thirdValue = "";
    private float textSize;
    private int top = -1;
    private String typeface = null;
    private int underlineFlag = -1;

    public TextStyleBuilder setBold(boolean z) {
        this.boldFlag = z ? 1 : 0;
        return this;
    }

    public TextStyleBuilder setItalic(boolean z) {
        this.italicFlag = z ? 1 : 0;
        return this;
    }

    public TextStyleBuilder setStrike(boolean z) {
        this.strikeFlag = z ? 1 : 0;
        return this;
    }

    public TextStyleBuilder setTop(int i) {
        this.top = i;
        return this;
    }

    public TextStyleBuilder setBottom(int i) {
        this.bottom = i;
        return this;
    }

    public TextStyleBuilder setTextSize(float f) {
        this.textSize = f;
        return this;
    }

    public TextStyleBuilder setAllCaps(boolean z) {
        this.allCaps = z;
        return this;
    }

    public TextStyleBuilder setFontColor(int i) {
        this.fontColor = i;
        this.fontColorSet = true;
        return this;
    }

    public TextStyleBuilder setBackgroundColor(int i) {
        this.backgroundColor = i;
        this.backgroundColorSet = true;
        return this;
    }

    public void setFirstValue(String str) {
        this.firstValue = str;
    }

    public void setSecondValue(String str) {
        this.secondValue = str;
    }

    /**
     * Copies the values into a HashSet, so duplicates collapse and the size used by match counts
     * distinct values.
     */
    public void setRequiredValues(String[] strArr) {
        this.requiredValues = new HashSet<>(Arrays.asList(strArr));
    }

    public void setThirdValue(String str) {
        this.thirdValue = str;
    }

    public TextStyleBuilder setTypeface(String str) {
        this.typeface = str == null ? null : StringNormalizer.normalize(str);
        return this;
    }

    public boolean isItalic() {
        return this.italicFlag == 1;
    }

    // Bit 1 for bold, bit 2 for strike; -1 when neither was set.
    public int getFlags() {
        int i = this.boldFlag;
        // Only when both are unset is -1 returned; setBold(false) alone gives 0, and setBold(true)
        // together with setStrike(true) gives 3.
        if (i == -1 && this.strikeFlag == -1) {
            return -1;
        }
        return (i == 1 ? 1 : 0) | (this.strikeFlag == 1 ? 2 : 0);
    }

    public int getTop() {
        return this.top;
    }

    public int getBottom() {
        return this.bottom;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public boolean isUnderline() {
        return this.underlineFlag == 1;
    }

    public boolean isAllCaps() {
        return this.allCaps;
    }

    // Adds the weight when the part matches; -1 marks a mismatch and is kept.
    private static int matchPart(int i, String str, String str2, int i2) {
        // An empty selector part leaves the score as it is; a null str2 never equals the part, so
        // it counts as a mismatch.
        return (str.isEmpty() || i == -1) ? i : str.equals(str2) ? i + i2 : -1;
    }

    public boolean hasFontColor() {
        return this.fontColorSet;
    }

    /**
     * Throws unless setFontColor has run, so check hasFontColor first.
     */
    public int getFontColor() {
        if (this.fontColorSet) {
            return this.fontColor;
        }
        throw new IllegalStateException("Font color not defined");
    }

    public boolean hasBackgroundColor() {
        return this.backgroundColorSet;
    }

    public int getBackgroundColor() {
        if (this.backgroundColorSet) {
            return this.backgroundColor;
        }
        throw new IllegalStateException("Background color not defined.");
    }

    public String getTypeface() {
        return this.typeface;
    }

    public int match(String str, String str2, Set<String> set, String str3) {
        // With no selector at all, the style matches only when str2 is null or empty, and then
        // scores 1.
        if (this.firstValue.isEmpty() && this.secondValue.isEmpty() && this.requiredValues.isEmpty() && this.thirdValue.isEmpty()) {
            return TextUtils.isEmpty(str2) ? 1 : 0;
        }
        // The weights are 1073741824 for firstValue, 2 for secondValue and 4 for thirdValue. Take
        // firstValue a, thirdValue c and one required value x, called with a, any str2, a set
        // holding x, and c: the chain gives 1073741824 + 4 = 1073741828.
        int matchPart = matchPart(matchPart(matchPart(0, this.firstValue, str, 1073741824), this.secondValue, str2, 2), this.thirdValue, str3, 4);
        if (matchPart == -1 || !set.containsAll(this.requiredValues)) {
            return 0;
        }
        // Each required value adds 4, so the example ends at 1073741832; any mismatch or missing
        // required value returns 0 instead.
        return matchPart + (this.requiredValues.size() * 4);
    }
}
