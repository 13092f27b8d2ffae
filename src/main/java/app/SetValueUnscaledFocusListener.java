/*
 * Forwards Android focus changes on a view to SetValueUnscaled.onFocusChanged, together with the
 * SetValueUnscaled instance the listener was created with.
 */
package app;

import android.view.View;

public final class SetValueUnscaledFocusListener implements View.OnFocusChangeListener
{
    public final SetValueUnscaled setter;
    private static int baseCounter;
    private static int counter;

    static {
        SetValueUnscaledFocusListener.baseCounter = 0;
        SetValueUnscaledFocusListener.counter = 1;
    }

    /**
     * Under View.OnFocusChangeListener, the boolean is true when the view gains focus and false
     * when it loses it; it is passed on unchanged.
     */
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final int n = 2 % 2;
        final int counter = SetValueUnscaledFocusListener.counter;
        final int n2 = counter + 21;
        SetValueUnscaledFocusListener.baseCounter = n2 % 128;
        final int n3 = n2 % 2;
        SetValueUnscaled.onFocusChanged(setter, view, b);
        final int baseCounter = SetValueUnscaledFocusListener.baseCounter;
        final int n4 = baseCounter + 107;
        SetValueUnscaledFocusListener.counter = n4 % 128;
        final int n5 = n4 % 2;
        if (n5 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The setter is kept as given in a public final field, so one listener always reports to the
     * same SetValueUnscaled.
     */
    public SetValueUnscaledFocusListener(final SetValueUnscaled setter) {
        this.setter = setter;
    }
}
