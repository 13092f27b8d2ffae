/*
 * Base for the end-icon behaviors of a TextInputLayout. The constructor captures the layout, its
 * context and the end icon button the layout returns. Subclasses must implement apply(), while the
 * boolean and int overloads and isActive have default behavior.
 */
package o;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate
{
    Context context;
    CheckableImageButton endIconButton;
    TextInputLayout textInputLayout;
    
    EndIconDelegate(final TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
        this.endIconButton = textInputLayout.ChannelKtcollect1();
    }
    
    public abstract void apply();
    
    public void apply(final boolean b) {
    }
    
    public boolean apply(final int n) {
        return true;
    }
    
    public boolean isActive() {
        return false;
    }
}
