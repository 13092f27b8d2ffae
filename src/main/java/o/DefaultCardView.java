package o;

/**
 * Every instance starts from the shared TextAnnouncementCardView.instance default.
 */
public final class DefaultCardView extends validateAndLogInAppPurchase<TextAnnouncementCardView, DefaultCardView> {
    private DefaultCardView() {
        super(TextAnnouncementCardView.instance);
    }

    DefaultCardView(getLayoutResource resource) {
        this();
    }
}
