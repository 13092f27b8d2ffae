/*
 * Adds or removes emoji processing on a TextView by editing its input filters and its
 * transformation method. The constructor picks the strategy once. With resetMetaInputConnection
 * true, an EnabledHelper always acts. Otherwise a ConditionalHelper forwards to its own
 * EnabledHelper only while EmojiSupport.isConfigured() is true. The public methods simply forward
 * to that helper: getFilters and getTransformationMethod return adjusted versions of the values
 * passed in, while setEnabled and updateTransformation write to the view directly.
 */
package o;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewHelper {
    private final HelperBase helper;

    public TextViewHelper(TextView textView, boolean resetMetaInputConnection) {
        NullChecks.checkNotNull(textView, "textView cannot be null");
        if (!resetMetaInputConnection) {
            this.helper = new ConditionalHelper(textView);
        } else {
            this.helper = new EnabledHelper(textView);
        }
    }

    public InputFilter[] getFilters(InputFilter[] filter) {
        return this.helper.filter(filter);
    }

    public TransformationMethod getTransformationMethod(TransformationMethod method) {
        return this.helper.transform(method);
    }

    public void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    /**
     * Passing false does nothing; passing true reapplies the transformation if the helper is
     * active.
     */
    public void updateTransformation(boolean alwaysCreate) {
        this.helper.applyTransformation(alwaysCreate);
    }

    public boolean isEnabled() {
        return this.helper.isEnabled();
    }

    /**
     * Pass-through defaults: values come back unchanged, changes to the view do nothing, and
     * isEnabled reports false.
     */
    static class HelperBase {
        HelperBase() {
        }

        void updateTransformation() {
        }

        InputFilter[] filter(InputFilter[] inputFilters) {
            return inputFilters;
        }

        TransformationMethod transform(TransformationMethod transformationMethod) {
            return transformationMethod;
        }

        void applyTransformation(boolean alwaysCreate) {
        }

        void setEnabled(boolean enabled) {
        }

        public boolean isEnabled() {
            return false;
        }
    }

    static class EnabledHelper
            extends HelperBase {
        /**
         * This helper's own filter, the one addFilter looks for by identity.
         */
        private final EmojiFilter inputFilter;
        private final TextView textView;
        private boolean enabled;

        EnabledHelper(TextView textView) {
            super();
            this.textView = textView;
            // Emoji handling is on from the start.
            this.enabled = true;
            this.inputFilter = new EmojiFilter(textView);
        }

        @Override
        void updateTransformation() {
            // Reads the view's current method and writes back its wrapped or unwrapped form.
            TransformationMethod transformationMethod = this.transform(this.textView.getTransformationMethod());
            this.textView.setTransformationMethod(transformationMethod);
        }

        private void updateFilters() {
            // Reads the view's filters and writes back the array with the emoji filter added or
            // removed.
            InputFilter[] filter = this.textView.getFilters();
            this.textView.setFilters(this.filter(filter));
        }

        @Override
        InputFilter[] filter(InputFilter[] filter) {
            if (!this.enabled) {
                return this.removeFilter(filter);
            }
            return this.addFilter(filter);
        }

        private InputFilter[] addFilter(InputFilter[] filters) {
            int filtersLength = filters.length;
            for (int i = 0; i < filtersLength; ++i) {
                // Compared by identity, so a separate EmojiFilter in the array still gets this one
                // appended.
                if (filters[i] != this.inputFilter) continue;
                return filters;
            }
            // Appends at the end: [A, B] becomes [A, B, this filter].
            InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, filtersLength);
            result[filtersLength] = this.inputFilter;
            return result;
        }

        private InputFilter[] removeFilter(InputFilter[] filters) {
            // Removal drops every EmojiFilter in the array, not only this helper's own.
            SparseArray<InputFilter> filterIndicesToRemove = this.findEmojiFilters(filters);
            if (filterIndicesToRemove.size() == 0) {
                // With nothing to drop, the same array comes back.
                return filters;
            }
            int filtersLength = filters.length;
            InputFilter[] result = new InputFilter[filters.length - filterIndicesToRemove.size()];
            int resultIndex = 0;
            for (int i = 0; i < filtersLength; ++i) {
                // Skips the marked indices: [A, F, B] with F at index 1 gives a two-slot result
                // [A, B].
                if (filterIndicesToRemove.indexOfKey(i) >= 0) continue;
                result[resultIndex] = filters[i];
                ++resultIndex;
            }
            return result;
        }

        private SparseArray<InputFilter> findEmojiFilters(InputFilter[] inputFilters) {
            // Keys are array positions, so removeFilter can test each index with indexOfKey.
            SparseArray<InputFilter> emojiFilters = new SparseArray<>(1);
            for (int i = 0; i < inputFilters.length; ++i) {
                InputFilter inputFilter = inputFilters[i];
                if (!(inputFilter instanceof EmojiFilter)) continue;
                emojiFilters.put(i, inputFilter);
            }
            return emojiFilters;
        }

        @Override
        TransformationMethod transform(TransformationMethod transformationMethod) {
            if (this.enabled) {
                return this.wrapTransformation(transformationMethod);
            }
            return this.unwrapTransformation(transformationMethod);
        }

        private TransformationMethod unwrapTransformation(TransformationMethod transformationMethod) {
            // Returns the method this wrapper was built on; any other method, including null, is
            // returned as is.
            if (transformationMethod instanceof EmojiTransformation) {
                return ((EmojiTransformation) transformationMethod).getOriginal();
            }
            return transformationMethod;
        }

        private TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            // Existing wrappers and password methods are returned as given, so repeated calls
            // never nest wrappers; anything else, null included, gets a new EmojiTransformation.
            if (transformationMethod instanceof EmojiTransformation) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformation(transformationMethod);
        }

        @Override
        void applyTransformation(boolean alwaysCreate) {
            if (alwaysCreate) {
                this.updateTransformation();
            }
        }

        @Override
        void setEnabled(boolean enabled) {
            // The flag is set first because the transform and filter calls below read it to choose
            // between wrap and unwrap, and between add and remove.
            this.enabled = enabled;
            this.updateTransformation();
            this.updateFilters();
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Records the flag without touching the view, so the TextView keeps its current filters
         * and transformation.
         */
        void setEnabledFlag(boolean enabled) {
            this.enabled = enabled;
        }
    }

    static class ConditionalHelper
            extends HelperBase {
        private final EnabledHelper enabledHelper;

        ConditionalHelper(TextView textView) {
            super();
            this.enabledHelper = new EnabledHelper(textView);
        }

        /**
         * Checked on every call, so once EmojiSupport becomes configured the following calls start
         * acting on the view.
         */
        private boolean isDisabled() {
            return !EmojiSupport.isConfigured();
        }

        @Override
        void updateTransformation() {
            if (this.isDisabled()) {
                return;
            }
            this.enabledHelper.updateTransformation();
        }

        @Override
        InputFilter[] filter(InputFilter[] filters) {
            if (this.isDisabled()) {
                return filters;
            }
            return this.enabledHelper.filter(filters);
        }

        @Override
        TransformationMethod transform(TransformationMethod transformationMethod) {
            if (this.isDisabled()) {
                return transformationMethod;
            }
            return this.enabledHelper.transform(transformationMethod);
        }

        @Override
        void applyTransformation(boolean alwaysCreate) {
            if (this.isDisabled()) {
                return;
            }
            this.enabledHelper.applyTransformation(alwaysCreate);
        }

        @Override
        void setEnabled(boolean enabled) {
            if (this.isDisabled()) {
                // While unconfigured, only the flag is kept, so isEnabled still reports what the
                // caller asked for.
                this.enabledHelper.setEnabledFlag(enabled);
            } else {
                this.enabledHelper.setEnabled(enabled);
            }
        }

        @Override
        public boolean isEnabled() {
            // Reads the inner flag even when unconfigured, so it can be true while nothing on the
            // view has changed.
            return this.enabledHelper.isEnabled();
        }
    }

}
