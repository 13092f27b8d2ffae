package o;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Forwards the emoji settings of a TextView to an EmojiViewHelper, which is built with false as
 * its second argument.
 */
public class EmojiTextHelper {
    private final EmojiViewHelper helper;
    private final TextView textView;

    public EmojiTextHelper(TextView textView) {
        this.textView = textView;
        this.helper = new EmojiViewHelper(textView, false);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = this.textView.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);

        boolean enabled;
        try {
            boolean hasValue = array.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled);
            // Defaults to true, so emoji compat stays enabled when the attribute is absent.
            enabled = true;
            if(hasValue) {
                enabled = array.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, enabled);
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading it throws; enabled
            // is applied only after the recycle.
            array.recycle();
        }

        this.setEnabled(enabled);
    }

    public void setEnabled(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    public boolean isEnabled() {
        return this.helper.isEnabled();
    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        return this.helper.filterInputs(filters);
    }

    public void updateEnabled(boolean enabled) {
        this.helper.updateEnabled(enabled);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return this.helper.wrapTransformationMethod(method);
    }
}
