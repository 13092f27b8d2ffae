/*
 * Builder for AppboyInAppMessageWebView messages, seeded with that type's DEFAULT_INSTANCE and
 * handed out by AppboyInAppMessageWebView.values() and valueOf(...). Every setter follows the same
 * steps as the HTML builder: call INotificationSideChannel$Stub() while the inherited cancel flag
 * is set and clear it, write one field of the message held in valueOf, OR that field's bit into
 * bitField0 or bitField1, and return this. Object-typed setters and the url setter reject null
 * with a NullPointerException, while the title and message String setters store null without a
 * check.
 */
package o;

public final class AppboyInAppMessageImmersiveBaseView extends validateAndLogInAppPurchase<AppboyInAppMessageWebView, AppboyInAppMessageImmersiveBaseView> {
    AppboyInAppMessageImmersiveBaseView(getLayoutResource resource) {
        this();
    }

    private AppboyInAppMessageImmersiveBaseView() {
        super(AppboyInAppMessageWebView.DEFAULT_INSTANCE);
    }

    /**
     * Reads through the message's cancel(), which returns AppboyInAppMessageHtmlFullView.values()
     * when htmlView is null; unlike the setters it does not check the cancel flag.
     */
    public final AppboyInAppMessageHtmlFullView INotificationSideChannel() {
        return ((AppboyInAppMessageWebView) this.valueOf).cancel();
    }

    /**
     * Value 1073741824 is bit 30 and marks htmlView; the cancel(AppboyInAppMessageHtmlBaseView)
     * overload below sets the same field and bit from a builder instead.
     */
    public final AppboyInAppMessageImmersiveBaseView INotificationSideChannel(AppboyInAppMessageHtmlFullView value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageWebView appboyInAppMessageWebView = (AppboyInAppMessageWebView) this.valueOf;
        if (value != null) {
            appboyInAppMessageWebView.htmlView = value;
            appboyInAppMessageWebView.bitField0 |= 1073741824;
            return this;
        }
        throw null;
    }

    public final AppboyInAppMessageImmersiveBaseView cancel(long value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageWebView appboyInAppMessageWebView = (AppboyInAppMessageWebView) this.valueOf;
        appboyInAppMessageWebView.bitField0 |= 2;
        appboyInAppMessageWebView.duration = value;
        return this;
    }

    public final AppboyInAppMessageImmersiveBaseView cancel(String value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageWebView appboyInAppMessageWebView = (AppboyInAppMessageWebView) this.valueOf;
        // Value 2048 is bit 11 and marks title; a null title is stored as is.
        appboyInAppMessageWebView.bitField0 |= 2048;
        appboyInAppMessageWebView.title = value;
        return this;
    }

    public final AppboyInAppMessageImmersiveBaseView cancel(AppboyInAppMessageHtmlBaseView value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageWebView appboyInAppMessageWebView = (AppboyInAppMessageWebView) this.valueOf;
        // Builds the HTML view from the given builder via cancelAll(); a null builder fails on
        // this call, and a null result is rejected below by throw null before the field is
        // touched.
        AppboyInAppMessageHtmlFullView appboyInAppMessageHtmlFullView = (AppboyInAppMessageHtmlFullView) value.cancelAll();
        if (appboyInAppMessageHtmlFullView != null) {
            appboyInAppMessageWebView.htmlView = appboyInAppMessageHtmlFullView;
            appboyInAppMessageWebView.bitField0 |= 1073741824;
            return this;
        }
        throw null;
    }

    public final AppboyInAppMessageImmersiveBaseView cancelAll(String value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageWebView appboyInAppMessageWebView = (AppboyInAppMessageWebView) this.valueOf;
        // Value 65536 is bit 16 and marks message; like title, null is stored without a check.
        appboyInAppMessageWebView.bitField0 |= 65536;
        appboyInAppMessageWebView.message = value;
        return this;
    }

    public final AppboyInAppMessageImmersiveBaseView cancelAll(makeView value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageWebView appboyInAppMessageWebView = (AppboyInAppMessageWebView) this.valueOf;
        if (value != null) {
            onNewToken<makeView> list = appboyInAppMessageWebView.views;
            // replace an immutable list with a mutable copy of larger capacity
            if (!list.cancel()) {
                // New capacity is 10 for an empty list and twice the size otherwise, so a list of
                // 4 gets room for 8 and one of 10 gets room for 20.
                int size = list.size();
                appboyInAppMessageWebView.views = list.values(size == 0 ? 10 : size + size);
            }
            // Reads the field again after the possible swap, so the element lands in the
            // replacement list rather than the one held in list.
            appboyInAppMessageWebView.views.add(value);
            return this;
        }
        throw null;
    }

    public final AppboyInAppMessageImmersiveBaseView valueOf(String value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageWebView appboyInAppMessageWebView = (AppboyInAppMessageWebView) this.valueOf;
        if (value != null) {
            // Unlike title and message, url rejects null; the bit (16384, bit 14) and the field
            // are written only after that check passes.
            appboyInAppMessageWebView.bitField0 |= 16384;
            appboyInAppMessageWebView.url = value;
            return this;
        }
        throw null;
    }

    public final AppboyInAppMessageImmersiveBaseView valueOf(onSetCard value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageWebView appboyInAppMessageWebView = (AppboyInAppMessageWebView) this.valueOf;
        if (value != null) {
            appboyInAppMessageWebView.card = value;
            // card's set-bit lives in bitField1 (256, bit 8), not bitField0, so any check for card
            // must read bitField1.
            appboyInAppMessageWebView.bitField1 |= 256;
            return this;
        }
        throw null;
    }

    public final AppboyInAppMessageImmersiveBaseView values(int value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageWebView appboyInAppMessageWebView = (AppboyInAppMessageWebView) this.valueOf;
        // Value 268435456 is bit 28 and marks orientation; no range check is made on the int.
        appboyInAppMessageWebView.bitField0 |= 268435456;
        appboyInAppMessageWebView.orientation = value;
        return this;
    }
}
