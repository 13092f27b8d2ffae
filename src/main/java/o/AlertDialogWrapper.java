/*
 * Builds alert dialogs whose layout, title and key handling are delegated to an androidx
 * AlertController, with a Builder that collects every setting in an AlertParams and copies it into
 * the controller in create(). The int-based title, message and button setters look up string
 * resources, and a resource beginning with the four-character marker is Base64-decoded,
 * byte-reversed and XORed by decodeString. The spans of the styled resource text are then copied
 * onto the decoded string. The static counters stateA and stateB are shared by all Builder
 * instances and advanced by several of those setters. In onCreate the controller's installContent
 * builds the views from what create() applied, so settings must be applied before the dialog is
 * first shown.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;

import java.nio.charset.StandardCharsets;

public class AlertDialogWrapper extends BaseDialog implements DialogInterface {
    final AlertController alertController;

    public AlertDialogWrapper(Context context, int themeResId) {
        // The theme is resolved before the super call so the base dialog starts with the final
        // theme id and never receives a bare 0.
        super(context, resolveDialogTheme(context, themeResId));
        // The controller is built after super so that getContext() and getWindow() already refer
        // to this dialog's themed context and window.
        this.alertController = new AlertController(getContext(), this, getWindow());
    }

    // A full resource id is used as given; otherwise the theme's alertDialogTheme applies.
    static int resolveDialogTheme(Context context, int resid) {
        // The top byte of a resource id is its package id. For example 0x7f0a0001 >>> 24 is 0x7f,
        // so it is returned as is, while 0 gives 0 and falls through to the theme lookup.
        if ((resid >>> 24 & 0xff) >= 1) {
            return resid;
        } else {
            TypedValue outValue = new TypedValue();
            // The final true resolves attribute references through the theme, so
            // outValue.resourceId ends up holding a concrete style id.
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
    }

    public ListView getListView() {
        return alertController.getListView();
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle updates the window title, and the controller updates the title view it
        // manages, so both stay in step.
        super.setTitle(title);
        alertController.setTitle(title);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // installContent inflates and fills the dialog layout from the values params.apply stored
        // in the controller, and it needs the window that super.onCreate prepares.
        alertController.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets the key first. If it reports the event as handled, the default
        // dialog handling, such as back-key cancel, is skipped.
        if (alertController.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (alertController.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public static class Builder {
        /**
         * stateA and stateB are static, so every Builder in the process shares them, and each
         * update reduces a sum modulo 128, keeping them in 0..127.
         */
        private static int stateA = 1;
        /**
         * decodeString XORs every byte with this value.
         */
        private static byte xorKey = 73;
        private static int stateB = 0;
        /**
         * params holds every setting until create() copies them into a new dialog's controller.
         */
        private final AlertController.AlertParams params;
        /**
         * The unresolved id is kept and passed to the dialog constructor, which resolves it again
         * in the same way.
         */
        private final int themeResId;

        public Builder(Context context){
            // resolveDialogTheme runs twice on this path: 0 becomes the theme's alertDialogTheme
            // id, and that id has a non-zero package byte, so the two-argument constructor keeps
            // it unchanged.
            this(context, resolveDialogTheme(context, 0));
        }

        public Builder(Context context, int themeResId) {
            // Wrapping the caller's context in the dialog theme makes resources and attributes
            // read through getContext() use that theme.
            this.params = new AlertController.AlertParams(new ContextThemeWrapper(context, resolveDialogTheme(context, themeResId)));
            this.themeResId = themeResId;
        }

        public Context getContext() {
            return this.params.mContext;
        }

        // Resource strings starting with "*%)'" carry encoded text after the prefix.
        public Builder setTitle(int id) {
            AlertController.AlertParams params = this.params;
            Context context = params.mContext;
            String message = context.getString(id);
            CharSequence title = message;
            // The 76/32 choice only tests whether the string starts with the marker; unmarked
            // titles skip to the assignment at the end unchanged.
            if ((message.startsWith("*%)'") ? 76 : 32) != 32) {
                // The branch depends on stateB. From stateB = 0, next is 59, stateA becomes 59 and
                // parity is 1, which selects the second branch.
                int next = stateB + 59;
                stateA = next % 128;
                int parity = next % 2 == 0 ? 0 : 1;
                // substring(4) drops the four marker characters so only the Base64 body is
                // decoded.
                String encoded = message.substring(4);
                CharSequence text;
                if (parity != 1) {
                    Object[] arrayOfObject = new Object[1];
                    decodeString(encoded, arrayOfObject);
                    message = ((String) arrayOfObject[0]).intern();
                    title = message;
                    // getText returns the styled form of the same resource. When it carries no
                    // spans, the plain decoded string becomes the title.
                    text = context.getText(id);
                    boolean spanned = text instanceof Spanned;
                    try {
                        // Always throws when reached.
                        int unused = 94 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!spanned) {
                        params.mTitle = title;
                        return this;
                    }
                } else {
                    Object[] arrayOfObject = new Object[1];
                    decodeString(encoded, arrayOfObject);
                    message = ((String) arrayOfObject[0]).intern();
                    title = message;
                    text = context.getText(id);
                    if (!(text instanceof Spanned)) {
                        params.mTitle = title;
                        return this;
                    }
                }
                // The decoded text is wrapped in a SpannableString so the resource's spans can be
                // copied onto it at the same offsets.
                SpannableString span = new SpannableString(title);
                // Spans from positions 0 to the decoded length of the resource text are copied to
                // offset 0 of the new string, and the text is cast to SpannedString for this call.
                TextUtils.copySpansFrom((SpannedString) text, 0, message.length(), Object.class, span, 0);
                int after = stateB + 9;
                stateA = after % 128;
                int afterParity = after % 2;
                title = span;
            }
            params.mTitle = title;
            return this;
        }

        public Builder setTitle(CharSequence charSequence) {
            params.mTitle = charSequence;
            return this;
        }

        public Builder setCustomView(View v) {
            params.mCustomTitleView = v;
            return this;
        }

        public Builder setMessage(int id) {
            // From the initial stateA = 1, next is 116, stateB becomes 116 and next is even, so
            // the second branch runs.
            int next = stateA + 115;
            stateB = next % 128;
            AlertController.AlertParams params;
            CharSequence message;
            resolve: {
                Context context;
                String raw;
                if (next % 2 != 0) {
                    params = this.params;
                    context = params.mContext;
                    raw = context.getString(id);
                    message = raw;
                    boolean encrypted = raw.startsWith("*%)'");
                    try {
                        // Always throws when reached.
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!encrypted) {
                        break resolve;
                    }
                } else {
                    params = this.params;
                    context = params.mContext;
                    raw = context.getString(id);
                    message = raw;
                    // The 0/1 choice is 1 only when the marker is absent, so unmarked messages are
                    // stored exactly as read from the resource.
                    if ((raw.startsWith("*%)'") ? 0 : 1) == 1) {
                        break resolve;
                    }
                }
                int inner = stateA + 41;
                stateB = inner % 128;
                String decoded;
                CharSequence text;
                if ((inner % 2 != 0 ? 14 : 63) != 63) {
                    String encoded = raw.substring(4);
                    Object[] arrayOfObject = new Object[1];
                    decodeString(encoded, arrayOfObject);
                    decoded = ((String) arrayOfObject[0]).intern();
                    text = context.getText(id);
                    boolean spanned = text instanceof Spanned;
                    try {
                        // Always throws when reached.
                        int unused = 83 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!spanned) {
                        message = decoded;
                        break resolve;
                    }
                } else {
                    String encoded = raw.substring(4);
                    Object[] arrayOfObject = new Object[1];
                    decodeString(encoded, arrayOfObject);
                    decoded = ((String) arrayOfObject[0]).intern();
                    text = context.getText(id);
                    if (!(text instanceof Spanned)) {
                        // A resource with no spans leaves the message as the plain decoded string.
                        message = decoded;
                        break resolve;
                    }
                }
                // For styled resources the decoded text becomes a SpannableString and receives the
                // original spans over its own length.
                message = new SpannableString(decoded);
                TextUtils.copySpansFrom((SpannedString) text, 0, decoded.length(), Object.class,
                        (SpannableString) message, 0);
            }
            params.mMessage = message;
            // The counters are also advanced on the way out, whichever path stored the message.
            int after = stateA + 1;
            stateB = after % 128;
            int afterParity = after % 2;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.mMessage = message;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            params.mIcon = icon;
            return this;
        }

        public Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            AlertController.AlertParams params = this.params;
            Context context = params.mContext;
            String message = context.getString(textId);
            // Button text follows the same marker rule as the title. The listener is stored
            // whether or not the text was decoded.
            boolean messageWide = message.startsWith("*%)'");
            if (messageWide) {
                String encoded = message.substring(4);
                Object[] arrayOfObject = new Object[1];
                decodeString(encoded, arrayOfObject);
                message = ((String) arrayOfObject[0]).intern();
                CharSequence text = context.getText(textId);
                if (text instanceof Spanned) {
                    SpannableString span = new SpannableString(message);
                    // Spans are copied only when the styled resource text is Spanned; otherwise
                    // the plain decoded string becomes the button label.
                    TextUtils.copySpansFrom((SpannedString) text, 0, message.length(), Object.class, span, 0);
                    params.mPositiveButtonText = span;
                } else {
                    int inner = stateB + 65;
                    stateA = inner % 128;
                    int innerParity = inner % 2;
                    params.mPositiveButtonText = message;
                }
            } else {
                params.mPositiveButtonText = message;
            }
            params.mPositiveButtonListener = listener;
            // After each call stateB becomes (stateA + 23) mod 128, for example 24 from stateA =
            // 1.
            int next = stateA + 23;
            stateB = next % 128;
            int parity = next % 2;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            params.mPositiveButtonText = text;
            params.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
            // stateB is updated before the resource is read, and again on the decoding path, so a
            // marked label moves it twice in one call.
            int next = stateA + 3;
            stateB = next % 128;
            int parity = next % 2;
            AlertController.AlertParams params = this.params;
            Context context = params.mContext;
            String message = context.getString(textId);
            boolean messageWide = message.startsWith("*%)'");
            if (messageWide ? true : false) {
                int inner = stateA + 37;
                stateB = inner % 128;
                int innerParity = inner % 2;
                String encoded = message.substring(4);
                Object[] arrayOfObject = new Object[1];
                decodeString(encoded, arrayOfObject);
                message = ((String) arrayOfObject[0]).intern();
                CharSequence text = context.getText(textId);
                if (text instanceof Spanned) {
                    SpannableString span = new SpannableString(message);
                    TextUtils.copySpansFrom((SpannedString) text, 0, message.length(), Object.class, span, 0);
                    params.mNegativeButtonText = span;
                } else {
                    params.mNegativeButtonText = message;
                }
            } else {
                params.mNegativeButtonText = message;
            }
            // The listener is stored after the text on every path, so a null listener still leaves
            // the label in place.
            params.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            params.mNegativeButtonText = text;
            params.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.mOnKeyListener = onKeyListener;
            return this;
        }

        public Builder setItems(int itemsId, final DialogInterface.OnClickListener listener) {
            AlertController.AlertParams params = this.params;
            // The array is read through the themed builder context. The click listener reports the
            // chosen index for these items.
            params.mItems = params.mContext.getResources().getTextArray(itemsId);
            params.mOnClickListener = listener;
            return this;
        }

        public Builder setAdapter(final ListAdapter adapter, final DialogInterface.OnClickListener listener) {
            params.mAdapter = adapter;
            // An adapter and items both feed the list, and they share mOnClickListener.
            params.mOnClickListener = listener;
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                                           final DialogInterface.OnMultiChoiceClickListener listener) {
            params.mItems = items;
            params.mOnCheckboxClickListener = listener;
            // checkedItems gives the initial checked state of each row of items.
            params.mCheckedItems = checkedItems;
            params.mIsMultiChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                final DialogInterface.OnClickListener listener) {
            params.mItems = items;
            params.mOnClickListener = listener;
            // checkedItem selects the row shown checked at first.
            params.mCheckedItem = checkedItem;
            params.mIsSingleChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem,
                final DialogInterface.OnClickListener listener) {
            params.mAdapter = adapter;
            params.mOnClickListener = listener;
            params.mCheckedItem = checkedItem;
            params.mIsSingleChoice = true;
            return this;
        }

        public Builder setView(View view) {
            params.mView = view;
            // Clearing the layout id and the spacing flag makes the controller use this view
            // instead of inflating a layout, with its default spacing.
            params.mViewLayoutResId = 0;
            params.mViewSpacingSpecified = false;
            return this;
        }

        public AlertDialogWrapper create() {
            // params.mContext already carries the dialog theme, and themeResId is resolved again
            // in the dialog constructor.
            AlertDialogWrapper dialog = new AlertDialogWrapper(params.mContext, themeResId);
            // apply copies the collected title, message, buttons, list and views into the new
            // dialog's controller before onCreate calls installContent.
            params.apply(dialog.alertController);
            dialog.setCancelable(params.mCancelable);
            // Outside-touch cancel is switched on only for cancelable dialogs. A non-cancelable
            // dialog keeps the window's default for it.
            if (params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(params.mOnCancelListener);
            dialog.setOnDismissListener(params.mOnDismissListener);
            // The key listener is set only when one was given.
            if (params.mOnKeyListener != null) {
                dialog.setOnKeyListener(params.mOnKeyListener);
            }
            return dialog;
        }

        public AlertDialogWrapper show() {
            // show() builds a fresh dialog each time, so calling it twice yields two separate
            // dialogs.
            AlertDialogWrapper dialog = create();
            dialog.show();
            return dialog;
        }

        // Base64-decodes, reverses and XORs the bytes with xorKey.
        private void decodeString(String encoded, Object[] out) {
            byte[] encryptedBytes = Base64.decode(encoded, Base64.DEFAULT);
            byte[] decryptedBytes = new byte[encryptedBytes.length];
            for (int i = 0; i < encryptedBytes.length; i++) {
                // Decoded byte i comes from encoded byte length − 1 − i. For three decoded bytes
                // b0 b1 b2 the output is b2^k, b1^k, b0^k, where k is xorKey.
                decryptedBytes[i] = (byte) (encryptedBytes[encryptedBytes.length - i - 1] ^ xorKey);
            }
            // The bytes are read as UTF-8, and the text is returned through out[0] rather than as
            // a return value.
            out[0] = new String(decryptedBytes, StandardCharsets.UTF_8);
        }
    }
}
