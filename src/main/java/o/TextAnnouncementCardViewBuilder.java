package o;

/**
 * Every instance starts from the shared TextAnnouncementCardView.instance default.
 */
public final class TextAnnouncementCardViewBuilder extends validateAndLogInAppPurchase<TextAnnouncementCardView, TextAnnouncementCardViewBuilder> {
    private TextAnnouncementCardViewBuilder() {
        super(TextAnnouncementCardView.instance);
    }

    TextAnnouncementCardViewBuilder(getLayoutResource resource) {
        this();
    }
}
