/*
 * A ConstraintLayout that shows a prompt, a confirm text view, a cancel text view and a progress
 * bar, and passes confirm and cancel clicks on to a RemoveConfirmationListener. Each constructor
 * calls initView, which inflates the layout, caches the child views, wires the click listeners and
 * then applies the XML attributes, in that order. A click on confirm goes through a lambda to
 * handleConfirmClick and then notifyConfirm, which calls onConfirm. A click on cancel goes through
 * handleCancelClick and notifyCancel to onCancel. Clicks that arrive while no listener is set are
 * dropped by a null check.
 */
package com.raltabex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.InvocationTargetException;

import o.R;
import o.TextAppearanceUtils;

public class RemoveConfirmationView extends ConstraintLayout {
    private static int flowState;
    private static int flowCounter = 1;
    public TextView cancelTextView;
    private String confirmText;
    public TextView confirmTextView;
    private RemoveConfirmationListener listener;
    public ProgressBar progressBar;
    public TextView promptTextView;

    // Only the view in args[0] is used; the int arguments are ignored.
    public static Object dispatchClickSetup(Object[] args, int key, int mask, int hash) {
        return setUpClickListeners(args);
    }

    public RemoveConfirmationView(Context context) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        super(context);
        initView(context, null);
    }

    public RemoveConfirmationView(Context context, AttributeSet attrs) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
        initView(context, attrs);
    }

    public RemoveConfirmationView(Context context, AttributeSet attrs, int defStyle) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = 2 % 2;
        int i1 = flowCounter + 121;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // The layout is attached to this view, so its children become direct children here; this
        // must come before findViews, or the lookups find nothing.
        LayoutInflater.from(context).inflate(R.layout.view_remove_confirmation, this, true);
        // The child views must be cached before the click setup below, because setUpClickListeners
        // dereferences confirmTextView and cancelTextView directly.
        findViews();
        // The reflective call computes System.identityHashCode(this); going through reflection is
        // what makes the constructors declare the four checked reflection exceptions.
        dispatchClickSetup(new Object[]{this}, 2004161572, -2004161572,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
        if (attributeSet != null) {
            // Read only when the view is inflated from XML; the single-argument constructor passes
            // null and skips all attribute handling.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RemoveConfirmationView);
            String string = obtainStyledAttributes.getString(R.styleable.RemoveConfirmationView_cancelText);
            // When cancelText is absent, the text defined in the inflated layout stays in place.
            if (string != null) {
                this.cancelTextView.setText(string);
            }
            // The confirm text is also kept in the confirmText field, but this class reads it only
            // here.
            this.confirmText = obtainStyledAttributes.getString(R.styleable.RemoveConfirmationView_confirmText);
            String str = this.confirmText;
            if (str != null) {
                this.confirmTextView.setText(str);
                int i3 = flowCounter + 125;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            }
            // Set even when the attribute is missing; in that case getString returns null and the
            // prompt shows empty text.
            this.promptTextView.setText(obtainStyledAttributes.getString(R.styleable.RemoveConfirmationView_promptText));
            // The default of -1 marks a missing promptTextStyle, so any resource id that
            // getResourceId finds passes the greater-than check below.
            int resourceId = obtainStyledAttributes.getResourceId(R.styleable.RemoveConfirmationView_promptTextStyle, -1);
            if (resourceId > -1) {
                int i3 = flowCounter + 123;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                TextAppearanceUtils.applyTextAppearance(context, this.promptTextView, resourceId);
            }
            // Releases the TypedArray; it must not be read after this call.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Replaces the prompt at runtime, overriding any promptText that came from XML.
     */
    public void setPromptText(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 95;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.promptTextView.setText(str);
        int i3 = flowCounter + 3;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Caches the four children by id; if the inflated layout lacks one of the ids, findViewById
     * returns null and the first later use of that field fails.
     */
    private void findViews() {
        int i = 2 % 2;
        int i1 = flowCounter + 51;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.cancelTextView = (TextView) findViewById(R.id.remove_confirmation_cancel_textview);
        this.confirmTextView = (TextView) findViewById(R.id.remove_confirmation_confirm_textview);
        this.promptTextView = (TextView) findViewById(R.id.remove_confirmation_prompt_textview);
        this.progressBar = (ProgressBar) findViewById(R.id.remove_confirmation_confirm_loading);
        int i3 = flowCounter + 65;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * args[0] must be a RemoveConfirmationView, or the cast throws ClassCastException. Each lambda
     * captures that view and hands it, with the clicked view, to the matching static handler.
     */
    private static Object setUpClickListeners(Object[] args) {
        RemoveConfirmationView view = (RemoveConfirmationView) args[0];
        int i = 2 % 2;
        view.confirmTextView.setOnClickListener(v -> handleConfirmClick(view, v));
        view.cancelTextView.setOnClickListener(v -> handleCancelClick(view, v));
        int i1 = flowCounter + 11;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Copies the listener into a local before the null check and the onConfirm call; with no
     * listener set, the confirm click has no effect.
     */
    private void notifyConfirm(View v) {
        int i = 2 % 2;
        int i1 = flowCounter + 39;
        flowState = i1 % 128;
        RemoveConfirmationListener listener;
        if (i1 % 2 != 0) {
            listener = this.listener;
            int i2 = 63 / 0;
            if (listener != null) {
                listener.onConfirm();
            }
        } else {
            listener = this.listener;
            if (listener != null) {
                listener.onConfirm();
            }
        }
        int i2 = flowState + 77;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Mirrors notifyConfirm for the cancel view: when a listener is present it receives onCancel,
     * and otherwise nothing happens.
     */
    private void notifyCancel(View v) {
        int i = 2 % 2;
        int i1 = flowCounter + 95;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        RemoveConfirmationListener listener = this.listener;
        if (listener != null) {
            listener.onCancel();
            int i3 = flowCounter + 107;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns both callbacks off.
     */
    public void setListener(RemoveConfirmationListener removeConfirmationListener) {
        int i = 2 % 2;
        int i1 = flowCounter + 3;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.listener = removeConfirmationListener;
        if (i2 != 0) {
            throw null;
        }
    }

    /**
     * Repeats the click wiring from initView; because setOnClickListener replaces the existing
     * listener, calling this again does not stack handlers.
     */
    private void registerClickListeners() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        dispatchClickSetup(new Object[]{this}, 2004161572, -2004161572,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
    }

    /**
     * Static target of the confirm view's lambda; it delegates to the given instance's
     * notifyConfirm.
     */
    public static void handleConfirmClick(RemoveConfirmationView removeConfirmationView, View view) {
        int i = 2 % 2;
        int i1 = flowState + 111;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        removeConfirmationView.notifyConfirm(view);
        int i3 = flowState + 109;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 0 / 0;
        }
    }

    /**
     * Static target of the cancel view's lambda; it delegates to the given instance's
     * notifyCancel.
     */
    public static void handleCancelClick(RemoveConfirmationView removeConfirmationView, View view) {
        int i = 2 % 2;
        int i1 = flowCounter + 1;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        removeConfirmationView.notifyCancel(view);
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = flowState + 63;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * onConfirm is reached only from confirmTextView clicks and onCancel only from cancelTextView
     * clicks.
     */
    public interface RemoveConfirmationListener {
        void onCancel();

        void onConfirm();
    }
}
