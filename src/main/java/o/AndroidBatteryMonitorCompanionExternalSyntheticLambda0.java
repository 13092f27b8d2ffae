/*
 * Holds the state of one menu item: title, condensed title, icon with optional tint, shortcuts,
 * intent, click listener and checkable/checked/visible/enabled flags. Setters store their value
 * and return this for chaining. Both icon setters and both tint setters end in applyIconTint, so
 * the tint reaches the icon in whichever order the two are set. The setters for action views,
 * action providers and the expand listener throw UnsupportedOperationException. A string-resource
 * title that starts with "(%)" is decoded by decodeString before it is stored.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;

public class AndroidBatteryMonitorCompanionExternalSyntheticLambda0 implements ExtendedMenuItem {
    /**
     * Static key that decodeString XORs with every byte, shared by all instances.
     */
    private static byte xorKey = 68;
    /**
     * Static counters shared by every instance and updated without synchronization on each
     * setTitle(int) call; both stay in 0..127 because of the % 128.
     */
    private static int titleSeed = 1;
    private static int titleSeedNext;
    private CharSequence mShortTitle;
    private CharSequence contentDescription;
    private Intent mIntent;
    private Drawable mIconDrawable;
    /**
     * Numeric shortcut, stored exactly as given, unlike the alphabetic one.
     */
    private char mNumericShortcut;
    private CharSequence tooltipText;
    /**
     * Holds the alphabetic shortcut, always lowercased by the setters, and is what
     * getAlphabeticShortcut returns.
     */
    private char mShortNumericShortcut;
    private MenuItem.OnMenuItemClickListener mClickListener;
    /**
     * 4096 equals KeyEvent.META_CTRL_ON, so both shortcuts default to Ctrl until a setter that
     * takes modifiers replaces the mask with a normalized meta state.
     */
    private int mNumericModifiers = 4096;
    private int mAlphabeticModifiers = 4096;
    private ColorStateList mIconTintList = null;
    private PorterDuff.Mode mIconTintMode = null;
    /**
     * Record that a tint list or mode was set at all, so an explicitly passed null still triggers
     * wrapping in applyIconTint.
     */
    private boolean mHasIconTintList = false;
    private boolean mHasIconTintMode = false;
    /**
     * Bit flags: 1 checkable, 2 checked, 8 hidden, 16 enabled; the start value 16 means enabled,
     * visible, not checkable and unchecked.
     */
    private int mFlags = 16;
    private Context mContext;
    private final int mId;
    private final int mGroup;
    private final int mOrdering;
    private CharSequence mTitle;
    /**
     * Id, group and order are final and fixed here; every other property starts at its field
     * default and changes only through the setters.
     */
    public AndroidBatteryMonitorCompanionExternalSyntheticLambda0(Context context, int group, int id, int categoryOrder, int ordering, CharSequence title) {
        this.mContext = context;
        this.mId = id;
        this.mGroup = group;
        this.mOrdering = ordering;
        this.mTitle = title;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        // Lowercased, so 'Q' is stored and reported as 'q'; the modifier mask keeps its previous
        // value.
        this.mShortNumericShortcut = Character.toLowerCase(alphaChar);
        return this;
    }
    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers) {
        this.mShortNumericShortcut = Character.toLowerCase(alphaChar);
        // normalizeMetaState adds the generic bit for any left or right modifier, so
        // META_SHIFT_LEFT_ON also gains META_SHIFT_ON.
        this.mAlphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }
    @Override
    public MenuItem setIcon(Drawable drawable) {
        this.mIconDrawable = drawable;
        applyIconTint();
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        // The drawable is resolved through mContext, then any tint already set is applied to it,
        // so replacing the icon keeps the tint.
        this.mIconDrawable = ContextCompat.getDrawable(this.mContext, iconRes);
        applyIconTint();
        return this;
    }
    @Override
    public MenuItem setNumericShortcut(char numericChar, int numericModifiers) {
        this.mNumericShortcut = numericChar;
        this.mNumericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        return this;
    }
    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        this.mNumericShortcut = numericChar;
        this.mShortNumericShortcut = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
        this.mNumericShortcut = numericChar;
        this.mNumericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        this.mShortNumericShortcut = Character.toLowerCase(alphaChar);
        this.mAlphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }
    @Override
    public MenuItem setTitle(int resId) {
        int zero = 2 % 2;
        // Worked trace from the initial titleSeed of 1: next is 90, so titleSeedNext becomes 90;
        // for a prefixed title nextSeed is 149, titleSeed becomes 21, and 149 is odd, so the
        // second arm runs.
        int next = titleSeed + 89;
        titleSeedNext = next % 128;
        int parity = next % 2;
        // An unknown resource id makes getString throw Resources.NotFoundException before any
        // state changes.
        String string = this.mContext.getResources().getString(resId);
        // Titles prefixed with "(%)" are stored encoded
        if (string.startsWith("(%)")) {
            int nextSeed = titleSeedNext + 59;
            titleSeed = nextSeed % 128;
            int branch = nextSeed % 2;
            // Drops the three-character "(%)" marker so only the encoded payload reaches
            // decodeString.
            String encoded = string.substring(3);
            Object[] objArr = new Object[1];
            if (branch == 0) {
                decodeString(encoded, objArr);
                string = ((String) objArr[0]).intern();
                int fault = 47 / 0;
            } else {
                decodeString(encoded, objArr);
                string = ((String) objArr[0]).intern();
            }
        }
        // Titles without the marker are stored unchanged.
        this.mTitle = string;
        return this;
    }
    @Override
    public MenuItem setActionView(int resId) {
        return setActionViewId(resId);
    }
    @Override
    public MenuItem setActionView(View view) {
        return setActionViewFromView(view);
    }
    @Override
    public MenuItem setActionProvider(android.view.ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public android.view.ActionProvider getActionProvider() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setShowAsAction(int actionEnum) {
    }
    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return setShowAsActionFlagsValue(actionEnum);
    }

    public ExtendedMenuItem setShowAsActionFlagsValue(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        throw new UnsupportedOperationException();
    }
    @Override
    public MenuItem setIconTintList(ColorStateList colorStateList) {
        this.mIconTintList = colorStateList;
        this.mHasIconTintList = true;
        applyIconTint();
        return this;
    }

    @Override
    public MenuItem setIconTintMode(PorterDuff.Mode mode) {
        this.mIconTintMode = mode;
        this.mHasIconTintMode = true;
        applyIconTint();
        return this;
    }
    private void applyIconTint() {
        if (this.mIconDrawable != null) {
            // The 'c'/'P' comparison is true exactly when a tint list or mode was set; with
            // neither, the drawable is kept as it is, unwrapped.
            if ((this.mHasIconTintList || this.mHasIconTintMode ? 'c' : 'P') != 'P') {
                this.mIconDrawable = DrawableTintHelper.wrap(this.mIconDrawable);
                // mutate gives the drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                this.mIconDrawable = this.mIconDrawable.mutate();
                if (this.mHasIconTintList) {
                    DrawableTintHelper.setTintList(this.mIconDrawable, this.mIconTintList);
                }
                if (this.mHasIconTintMode) {
                    DrawableTintHelper.setTintMode(this.mIconDrawable, this.mIconTintMode);
                }
            }
        }
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        // Bit 8 means hidden: from the default 16, setVisible(false) gives 24, and isVisible then
        // reports false.
        this.mFlags = (this.mFlags & ~8) | (visible ? 0 : 8);
        return this;
    }
    @Override
    public MenuItem setTooltipText(CharSequence charSequence) {
        return setTooltipTextValue(charSequence);
    }

    @Override
    public ExtendedMenuItem setTooltipTextValue(CharSequence charSequence) {
        this.tooltipText = charSequence;
        return this;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence charSequence) {
        this.mShortTitle = charSequence;
        return this;
    }

    @Override
    public MenuItem setTitle(CharSequence charSequence) {
        this.mTitle = charSequence;
        return this;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mClickListener = onMenuItemClickListener;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        this.mNumericShortcut = numericChar;
        return this;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.mIntent = intent;
        return this;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        // -17 is ~16, clearing the enabled bit before re-adding it: 16 with setEnabled(false)
        // becomes 0.
        this.mFlags = (this.mFlags & -17) | (enabled ? 16 : 0);
        return this;
    }
    @Override
    public MenuItem setContentDescription(CharSequence charSequence) {
        return setContentDescriptionText(charSequence);
    }

    @Override
    public ExtendedMenuItem setContentDescriptionText(CharSequence charSequence) {
        this.contentDescription = charSequence;
        return this;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        // -3 is ~2; the checked bit is stored even when the item is not checkable.
        this.mFlags = (this.mFlags & -3) | (checked ? 2 : 0);
        return this;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        // -2 is ~1, so only the checkable bit changes.
        this.mFlags = (this.mFlags & -2) | (checkable ? 1 : 0);
        return this;
    }

    @Override
    public boolean isVisible() {
        return (this.mFlags & 8) == 0;
    }

    @Override
    public boolean isEnabled() {
        return (this.mFlags & 16) != 0;
    }

    @Override
    public boolean isChecked() {
        return (this.mFlags & 2) != 0;
    }

    @Override
    public boolean isCheckable() {
        return (this.mFlags & 1) != 0;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public CharSequence getTooltipText() {
        return this.tooltipText;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title is set; the result is null if
        // neither is set.
        return this.mShortTitle != null ? this.mShortTitle : this.mTitle;
    }

    @Override
    public CharSequence getTitle() {
        return this.mTitle;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public int getOrder() {
        return this.mOrdering;
    }

    @Override
    public char getNumericShortcut() {
        return this.mNumericShortcut;
    }

    @Override
    public int getNumericModifiers() {
        return this.mNumericModifiers;
    }

    @Override
    public int getItemId() {
        return this.mId;
    }

    @Override
    public Intent getIntent() {
        return this.mIntent;
    }

    @Override
    public PorterDuff.Mode getIconTintMode() {
        return this.mIconTintMode;
    }

    @Override
    public ColorStateList getIconTintList() {
        return this.mIconTintList;
    }

    @Override
    public Drawable getIcon() {
        return this.mIconDrawable;
    }

    @Override
    public int getGroupId() {
        return this.mGroup;
    }

    @Override
    public CharSequence getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.mShortNumericShortcut;
    }

    @Override
    public int getAlphabeticModifiers() {
        return this.mAlphabeticModifiers;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }
    @Override
    public ExtendedMenuItem setSupportActionProvider(androidx.core.view.ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public androidx.core.view.ActionProvider getSupportActionProvider() {
        // Returns null, whereas setSupportActionProvider throws.
        return null;
    }

    public ExtendedMenuItem setActionViewFromView(View view) {
        throw new UnsupportedOperationException();
    }
    public ExtendedMenuItem setActionViewId(int resId) {
        throw new UnsupportedOperationException();
    }
    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private void decodeString(String encoded, Object[] out) {
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] encodedBytes = Base64.decode(encoded, 0);
        byte[] resultBytes = new byte[encodedBytes.length];
        for (int i = 0; i < encodedBytes.length; i++) {
            // Example: input bytes b0 b1 b2 become b2^key, b1^key, b0^key.
            resultBytes[i] = (byte) (encodedBytes[encodedBytes.length - i - 1] ^ xorKey);
        }
        // The method returns void, so the text goes back through out[0], which the caller casts to
        // String.
        out[0] = new String(resultBytes, StandardCharsets.UTF_8);
    }
}
