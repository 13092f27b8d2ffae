/*
 * Attaches emoji handling to a TextView by adding an EmojiInputFilter to its filter array and
 * wrapping its transformation method, and removes both when disabled. The outer class forwards
 * every call to one helper chosen at construction. EnabledHelper acts directly. ConditionalHelper
 * forwards to an inner EnabledHelper only while EmojiAvailability.isAvailable() is true, and
 * otherwise returns its input unchanged and only records the enabled flag. applyFilters and
 * applyTransformation return values the caller must set on the view, while setEnabled writes them
 * to the view itself.
 */
package o;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Adds the emoji input filter and transformation method to a TextView.
 */
public final class EmojiTextViewHelper {

    private final HelperBase helper;

    /**
     * Constructor
     *
     * @param textView The TextView instance to aid with
     * @param enabled {@code true} to always apply the emoji support, {@code false} to apply it
     *                only while emoji support is available
     */
    public EmojiTextViewHelper(TextView textView, boolean enabled) {
        Objects.checkNotNull(textView, "textView cannot be null");
        // Both branches start enabled, because ConditionalHelper wraps an EnabledHelper whose flag
        // starts true, so isEnabled reports true until setEnabled(false).
        if (!enabled) {
            helper = new ConditionalHelper(textView);
        } else {
            helper = new EnabledHelper(textView);
        }
    }

    /**
     * The input array is never written to; the result is either that same array or a new one,
     * ready for TextView.setFilters.
     */
    public InputFilter[] applyFilters(final InputFilter[] filters) {
        return helper.applyFilters(filters);
    }

    public TransformationMethod applyTransformation(final TransformationMethod method) {
        return helper.applyTransformation(method);
    }

    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    public void refreshTransformation(boolean isEditorFocused) {
        helper.refreshTransformation(isEditorFocused);
    }

    /**
     * Returns whether this <code>EmojiTextViewHelper</code> is enabled. The state is
     * configured via {@link #setEnabled(boolean)}.
     *
     * @return whether emoji support is enabled for this helper
     */
    public boolean isEnabled() {
        return helper.isEnabled();
    }

    /**
     * Base helper that leaves filters and transformation methods unchanged.
     */
    static class HelperBase {

        void updateTransformation() {
            // no op by default
        }

        /**
         * The base helper returns the same array, so the caller sees no change.
         */
        InputFilter[] applyFilters(InputFilter[] filters) {
            return filters;
        }

        TransformationMethod applyTransformation(final TransformationMethod method) {
            return method;
        }

        void refreshTransformation(boolean isEditorFocused) {
            // no op by default
        }

        void setEnabled(boolean enabled) {
            // no op by default
        }

        /**
         * @see EmojiTextViewHelper#isEnabled()
         */
        public boolean isEnabled() {
            // EnabledHelper and ConditionalHelper both override this to report the stored flag.
            return false;
        }
    }

    /**
     * Adds or removes the emoji filter and transformation wrapper on the TextView.
     */
    static class EnabledHelper extends HelperBase {
        private final TextView textView;
        private final EmojiInputFilter emojiFilter;

        /**
         * Starts true and is read by applyFilters and applyTransformation to choose between adding
         * and removing emoji handling.
         */
        private boolean enabled;

        EnabledHelper(final TextView textView) {
            this.textView = textView;
            this.enabled = true;
            // Created once and kept, because addEmojiFilter finds it by identity; a fresh instance
            // per call would add a new copy every time.
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        void updateTransformation() {
            // Reads the view's current method and writes back its wrapped or unwrapped form,
            // depending on the enabled flag.
            final TransformationMethod transformationMethod = this.textView.getTransformationMethod();
            final TransformationMethod wrappedTm = applyTransformation(transformationMethod);
            textView.setTransformationMethod(wrappedTm);
        }

        private void updateFilters() {
            final InputFilter[] inputFilters = textView.getFilters();
            final InputFilter[] wrappedFilters = applyFilters(inputFilters);
            textView.setFilters(wrappedFilters);
        }

        @Override
        InputFilter[] applyFilters(final InputFilter[] filters) {
            if (!this.enabled) {
                return removeEmojiFilters(filters);
            } else {
                return addEmojiFilter(filters);
            }
        }

        /**
         * Returns the original array when this exact emojiFilter is already present, so repeated
         * calls add no duplicates. Otherwise it copies into an array one longer with the filter
         * last; for example, two filters become three with emojiFilter at index 2. A different
         * EmojiInputFilter instance does not count as present.
         */
        private InputFilter[] addEmojiFilter(final InputFilter[] filters) {
            final int length = filters.length;

            for (int i = 0; i < length; i++) {
                final InputFilter inputFilter = filters[i];
                if (inputFilter == emojiFilter) {
                    // already exists, no modification needed, return same array
                    return filters;
                }
            }

            final InputFilter[] newFilter = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilter, 0, length);
            newFilter[length] = this.emojiFilter;
            return newFilter;
        }

        /**
         * Removes every EmojiInputFilter, not just this helper's own, because findEmojiFilters
         * matches by type. For example, [a, emoji, b] yields a map with key 1, a new array of
         * length 2, and the loop fills it with [a, b].
         */
        private InputFilter[] removeEmojiFilters(final InputFilter[] filters) {
            final SparseArray<InputFilter> emojiInputFilters = findEmojiFilters(filters);
            if (emojiInputFilters.size() == 0) {
                // no emoji filters, no modification needed, return same array
                return filters;
            }

            final int length = filters.length;
            // The length is the original length minus the matched count, so the copy loop fills
            // every slot exactly once.
            final InputFilter[] newFilters = new InputFilter[filters.length
                    - emojiInputFilters.size()];

            int newFilterIndex = 0;
            // Preserves the original order; a negative indexOfKey means position i holds no emoji
            // filter.
            for (int i = 0; i < length; i++) {
                // if it is not an emoji filter, add it to the array
                if (emojiInputFilters.indexOfKey(i) < 0) {
                    newFilters[newFilterIndex] = filters[i];
                    newFilterIndex++;
                }
            }

            return newFilters;
        }

        private SparseArray<InputFilter> findEmojiFilters(final InputFilter[] filters) {
            // Keys are positions in the input array and values are the matching filters; the
            // capacity of 1 only sizes the map at first.
            final SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                final InputFilter inputFilter = filters[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }

            return sparseArray;
        }

        @Override
        TransformationMethod applyTransformation(
                final TransformationMethod transformationMethod) {
            if (this.enabled) {
                return wrapTransformation(transformationMethod);
            } else {
                return unwrapTransformation(transformationMethod);
            }
        }

        /**
         * Returns the original method held inside a wrapper, or the argument unchanged when it is
         * not wrapped, including null.
         */
        private TransformationMethod unwrapTransformation(
                final TransformationMethod transformationMethod) {
            if (transformationMethod instanceof WrappedTransformationMethod) {
                return ((WrappedTransformationMethod) transformationMethod).getOriginalTransformationMethod();
            } else {
                return transformationMethod;
            }
        }

        /**
         * Existing wrappers are returned as they are so wrapping never nests, and
         * PasswordTransformationMethod is left unwrapped; any other value, null included, is
         * passed to a new WrappedTransformationMethod.
         */
        private TransformationMethod wrapTransformation(
                final TransformationMethod transformationMethod) {
            if (transformationMethod instanceof WrappedTransformationMethod) {
                return transformationMethod;
            } else if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            } else {
                return new WrappedTransformationMethod(transformationMethod);
            }
        }

        @Override
        void refreshTransformation(boolean isEditorFocused) {
            // When the editor is not focused, the call does nothing.
            if (isEditorFocused) {
                updateTransformation();
            }
        }

        @Override
        void setEnabled(boolean enabled) {
            // The flag must be set before the two updates, because both read it through
            // applyTransformation and applyFilters.
            this.enabled = enabled;

            updateTransformation();
            updateFilters();
        }

        /**
         * Changes only the flag and leaves the view untouched; later apply or update calls act on
         * the new value.
         */
        void setEnabledFlag(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }
    }

    /**
     * Forwards to an {@link EnabledHelper} only while emoji support is available;
     * otherwise only the enabled flag is recorded.
     */
    static class ConditionalHelper extends HelperBase {
        /**
         * A separate EnabledHelper for the same view, created enabled, that receives calls only
         * while emoji support is available.
         */
        private final EnabledHelper enabledHelper;

        ConditionalHelper(final TextView textView) {
            this.enabledHelper = new EnabledHelper(textView);
        }

        /**
         * @return whether emoji support is currently unavailable
         */
        private boolean isDisabled() {
            // Queried on every call instead of being cached, so each call follows the availability
            // at that moment.
            return !EmojiAvailability.isAvailable();
        }

        @Override
        void updateTransformation() {
            if (isDisabled()) {
                return;
            }
            enabledHelper.updateTransformation();
        }

        @Override
        InputFilter[] applyFilters(final InputFilter[] filters) {
            if (isDisabled()) {
                return filters;
            }
            return enabledHelper.applyFilters(filters);
        }

        @Override
        TransformationMethod applyTransformation(
                final TransformationMethod transformation) {
            if (isDisabled()) {
                return transformation;
            }
            return enabledHelper.applyTransformation(transformation);
        }

        @Override
        void refreshTransformation(boolean isEditorFocused) {
            if (isDisabled()) {
                return;
            }
            enabledHelper.refreshTransformation(isEditorFocused);
        }

        @Override
        void setEnabled(boolean enabled) {
            // While support is unavailable the view is not touched; only the flag is stored for
            // later calls to use.
            if (isDisabled()) {
                enabledHelper.setEnabledFlag(enabled);
            } else {
                enabledHelper.setEnabled(enabled);
            }
        }

        @Override
        public boolean isEnabled() {
            // Reports the stored flag even while support is unavailable and filters and
            // transformation are left unchanged.
            return enabledHelper.isEnabled();
        }
    }
}
