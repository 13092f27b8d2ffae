/*
 * Applies a text-appearance style resource to a TextView by reading five attributes with
 * obtainStyledAttributes. create sorts a copy of the attribute ids and maps each id to its index
 * in that sorted copy. applyTextAppearance uses the map to find each value in the TypedArray by
 * attribute id instead of by declaration order.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseIntArray;

import java.util.Arrays;

public class TextAppearanceHelper {

    private static final int[] TEXT_APPEARANCE_ATTRS = {R.attr.fontLegacy, android.R.attr.textSize, android.R.attr.textAllCaps, android.R.attr.lineSpacingExtra, android.R.attr.letterSpacing};

    public static class AttributeIndex {

        private final int[] attrs;

        private final SparseIntArray indices;

        private AttributeIndex(int[] attrs, SparseIntArray indices) {
            this.attrs = attrs;
            this.indices = indices;
        }

        /**
         * Returns 0 for an attribute that was not passed to create, because SparseIntArray.get
         * defaults to 0, and that index matches the first sorted entry.
         */
        public int indexOf(int attribute) {
            return this.indices.get(attribute);
        }

        public int[] getAttrs() {
            return this.attrs;
        }
    }

    // Sorted copy of the attributes, each mapped to its position in that copy.
    public static AttributeIndex create(int... attrs) {
        // Sorts a copy, so the caller's array, here the static constant, keeps its order.
        int[] copyOf = Arrays.copyOf(attrs, attrs.length);
        Arrays.sort(copyOf);
        SparseIntArray sparseIntArray = new SparseIntArray(copyOf.length);
        for (int i = 0; i < copyOf.length; i++) {
            // If an id appears twice, the later index overwrites the earlier one.
            sparseIntArray.put(copyOf[i], i);
        }
        return new AttributeIndex(copyOf, sparseIntArray);
    }

    public static void applyTextAppearance(Context context, android.widget.TextView textView, int resId) {
        AttributeIndex index = create(TEXT_APPEARANCE_ATTRS);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resId, index.getAttrs());
        textView.setTypeface(FontResolver.getTypeface(context, FontResolver.fontFor(obtainStyledAttributes.getInt(index.indexOf(R.attr.fontLegacy), -1))));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size read here; -1 is used
        // when textSize is absent.
        textView.setTextSize(0, obtainStyledAttributes.getDimensionPixelSize(index.indexOf(android.R.attr.textSize), -1));
        textView.setAllCaps(obtainStyledAttributes.getBoolean(index.indexOf(android.R.attr.textAllCaps), false));
        textView.setLineSpacing(obtainStyledAttributes.getDimensionPixelSize(index.indexOf(android.R.attr.lineSpacingExtra), 0), textView.getLineSpacingMultiplier());
        textView.setLetterSpacing(obtainStyledAttributes.getFloat(index.indexOf(android.R.attr.letterSpacing), 0.0f));
        // Recycling must come after every value has been read from the TypedArray.
        obtainStyledAttributes.recycle();
    }
}
