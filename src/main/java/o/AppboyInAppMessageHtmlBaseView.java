/*
 * Builder for AppboyInAppMessageHtmlFullView messages that starts from that type's
 * DEFAULT_INSTANCE and writes into the message held in the inherited valueOf field. Each setter
 * first checks the inherited cancel flag, calls INotificationSideChannel$Stub() while it is set
 * and then clears it, so a run of setter calls on one builder makes that call at most once until
 * the flag is raised again. Each setter then stores one field, ORs that field's own bit into
 * bitField0 to mark it as set, and returns this so calls can be chained.
 */
package o;

public final class AppboyInAppMessageHtmlBaseView extends validateAndLogInAppPurchase<AppboyInAppMessageHtmlFullView, AppboyInAppMessageHtmlBaseView> {
    /**
     * The argument is never read, so passing null is allowed.
     */
    AppboyInAppMessageHtmlBaseView(getLayoutResource resource) {
        this();
    }

    private AppboyInAppMessageHtmlBaseView() {
        super(AppboyInAppMessageHtmlFullView.DEFAULT_INSTANCE);
    }

    public final AppboyInAppMessageHtmlBaseView INotificationSideChannel(long value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageHtmlFullView appboyInAppMessageHtmlFullView = (AppboyInAppMessageHtmlFullView) this.valueOf;
        // Value 4 is bit 2 and marks duration; the other setters use 1024, 2, 128, 64 and 1, so no
        // two fields share a bit.
        appboyInAppMessageHtmlFullView.bitField0 |= 4;
        appboyInAppMessageHtmlFullView.duration = value;
        return this;
    }

    public final AppboyInAppMessageHtmlBaseView cancel(int value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageHtmlFullView appboyInAppMessageHtmlFullView = (AppboyInAppMessageHtmlFullView) this.valueOf;
        appboyInAppMessageHtmlFullView.bitField0 |= 1024;
        appboyInAppMessageHtmlFullView.priority = value;
        return this;
    }

    /**
     * Overload resolution picks this setter for a boolean and the one above for an int, so
     * cancel(1) sets priority while cancel(true) sets dismissible.
     */
    public final AppboyInAppMessageHtmlBaseView cancel(boolean value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageHtmlFullView appboyInAppMessageHtmlFullView = (AppboyInAppMessageHtmlFullView) this.valueOf;
        appboyInAppMessageHtmlFullView.bitField0 |= 2;
        appboyInAppMessageHtmlFullView.dismissible = value;
        return this;
    }

    public final AppboyInAppMessageHtmlBaseView valueOf(int value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageHtmlFullView appboyInAppMessageHtmlFullView = (AppboyInAppMessageHtmlFullView) this.valueOf;
        appboyInAppMessageHtmlFullView.bitField0 |= 128;
        appboyInAppMessageHtmlFullView.width = value;
        return this;
    }

    /**
     * Same name as the setImageViewToUrl overload below, but this one writes gravity (bit 6, value
     * 64) rather than background.
     */
    public final AppboyInAppMessageHtmlBaseView values(int value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageHtmlFullView appboyInAppMessageHtmlFullView = (AppboyInAppMessageHtmlFullView) this.valueOf;
        appboyInAppMessageHtmlFullView.bitField0 |= 64;
        appboyInAppMessageHtmlFullView.gravity = value;
        return this;
    }

    public final AppboyInAppMessageHtmlBaseView values(setImageViewToUrl value) {
        if (this.cancel) {
            INotificationSideChannel$Stub();
            this.cancel = false;
        }
        AppboyInAppMessageHtmlFullView appboyInAppMessageHtmlFullView = (AppboyInAppMessageHtmlFullView) this.valueOf;
        // A null background is rejected: throw null raises a NullPointerException before either
        // the field or bit 0 is written, though the flag check above has already run.
        if (value != null) {
            appboyInAppMessageHtmlFullView.background = value;
            appboyInAppMessageHtmlFullView.bitField0 |= 1;
            return this;
        }
        throw null;
    }
}
