/*
 * Bridges an action mode to an ActionBarContextView and a callback. Title, subtitle and custom
 * view calls go straight to the view. Menu events from the owned ActionMenuBuilder come back
 * through the ActionMenuBuilder.Callback methods and are passed on to the callback. Resource-id
 * setters fetch the string, unmask it when it starts with the "(%)" marker, and then hand it to
 * the CharSequence setters. The callback gets onPrepareActionMode on every invalidate and
 * onDestroyActionMode once, on finish.
 */
package o;

import android.content.Context;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public class ActionModeWrapper extends ActionMode2 implements ActionMenuBuilder.Callback {
    /**
     * XOR mask that decode applies to every byte; the static counters stateA and stateB are
     * updated by the resource setters but do not change what those setters produce.
     */
    private static byte decodeKey = 68;
    private static int stateA = 1;
    private static int stateB = 0;
    private ActionMode2.Callback callback;
    private Context context;
    private androidx.appcompat.widget.ActionBarContextView actionBarContextView;
    private WeakReference<View> customView;
    private boolean destroyed;
    private ActionMenuBuilder menu;
    private boolean titleOptional;

    // Strings marked with "(%)" are Base64 with their bytes reversed and XOR-masked by decodeKey.
    private void decode(String input, Object[] output) {
        byte[] decodedinput = Base64.decode(input, 0);
        byte[] decodedBytes = new byte[decodedinput.length];
        for (int i = 0; i < decodedinput.length; i++) {
            // Byte i of the result comes from the mirrored position, so for a 3-byte input
            // result[0] is input[2] ^ decodeKey and result[2] is input[0] ^ decodeKey.
            decodedBytes[i] = (byte) (decodedinput[decodedinput.length - i - 1] ^ decodeKey);
        }
        // The text comes back through output[0], so callers must pass an array of at least length
        // one.
        output[0] = new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * context2 is used for string lookups, while the parameter named context is the
     * ActionBarContextView; the menu is built on that view's own Context.
     */
    public ActionModeWrapper(Context context2, androidx.appcompat.widget.ActionBarContextView context, ActionMode2.Callback callback2, boolean isTitleOptional) {
        this.context = context2;
        this.actionBarContextView = context;
        this.callback = callback2;
        this.menu = new ActionMenuBuilder(context.getContext()).setDefaultShowAsAction(1);
        // Registering this wrapper makes item clicks and mode changes on the menu arrive at
        // onMenuItemSelected and onMenuModeChange.
        this.menu.setCallback(this);
        this.titleOptional = isTitleOptional;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.actionBarContextView.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.actionBarContextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        String str;
        String title = this.context.getString(resId);
        // Only strings that start with the three-character "(%)" marker are unmasked; any other
        // resource string is used as it is.
        if ((title.startsWith("(%)") ? 'U' : 29) != 29) {
            int i = stateA + 79;
            stateB = i % 128;
            if ((i % 2 != 0 ? 'R' : 'Z') == 'Z') {
                // The marker is removed before Base64 decoding, and both branches do the same
                // thing.
                str = title.substring(3);
            } else {
                str = title.substring(3);
            }
            Object[] objects = new Object[1];
            decode(str, objects);
            String title2 = ((String) objects[0]).intern();
            int i2 = stateA + 121;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                title = title2;
            } else {
                title = title2;
            }
        }
        // title is a String, so this call resolves to the CharSequence overload and does not call
        // this method again.
        setTitle(title);
    }

    @Override
    public void setSubtitle(int resId) {
        String str;
        boolean z;
        String subtitle = this.context.getString(resId);
        // Uses the same marker test and unmasking steps as setTitle(int).
        if (!subtitle.startsWith("(%)")) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            int i = stateA + 39;
            stateB = i % 128;
            if (!(i % 2 != 0)) {
                str = subtitle.substring(3);
            } else {
                str = subtitle.substring(3);
            }
            Object[] objArr = new Object[1];
            decode(str, objArr);
            String subtitle2 = ((String) objArr[0]).intern();
            int i2 = stateA + 29;
            stateB = i2 % 128;
            subtitle = subtitle2;
        }
        setSubtitle(subtitle);
    }

    @Override
    public void setTitleOptionalHint(boolean isTitleOptional) {
        super.setTitleOptionalHint(isTitleOptional);
        this.actionBarContextView.setTitleOptional(isTitleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        // The context view supplies this answer, not the titleOptional value given to the
        // constructor.
        return this.actionBarContextView.ProtoBufTypeBuilder();
    }

    @Override
    public void setCustomView(View view) {
        this.actionBarContextView.setCustomView(view);
        // The weak reference keeps this wrapper from holding the view alive, so getCustomView
        // returns null once the view is collected or after a null view is set.
        this.customView = view != null ? new WeakReference<>(view) : null;
    }

    /**
     * Calls onPrepareActionMode on the same menu so the callback can update its items.
     */
    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public void finish() {
        // The destroyed flag turns repeat calls into no-ops, so onDestroyActionMode fires at most
        // once.
        if (!this.destroyed) {
            this.destroyed = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public CharSequence getTitle() {
        return this.actionBarContextView.accessgetALLcp();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.actionBarContextView.findIgnoreUnknownProperties();
    }

    @Override
    public View getCustomView() {
        return this.customView != null ? this.customView.get() : null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Each call creates a new inflater, bound to the context view's Context.
        return new ActionMenuInflater(this.actionBarContextView.getContext());
    }

    @Override
    public boolean onMenuItemSelected(ActionMenuBuilder menu2, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void onMenuModeChange(ActionMenuBuilder menu2) {
        // The callback is asked to prepare the menu again before the context view is refreshed
        // through BuiltInFictitiousFunctionClassFactory.
        invalidate();
        this.actionBarContextView.BuiltInFictitiousFunctionClassFactory();
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }
}
