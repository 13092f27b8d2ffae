/*
 * Defines a singleton message type with two int fields, registered with isEnableLog at class load.
 * values serves runtime requests by id and yields a BannerImageCardView builder for id 5.
 */
package o;

public final class BaseCardView extends isEnableLog<BaseCardView, BannerImageCardView> {
    static final BaseCardView INSTANCE = new BaseCardView();
    static {
        isEnableLog.values(BaseCardView.class, INSTANCE);
    }
    private int presenceBits;
    private int firstEnumValue;
    private int secondEnumValue;
    private BaseCardView() {
    }
    // Answers the message runtime's requests, selected by methodId.
    @Override
    protected final Object values(int methodId, Object firstArgument, Object secondArgument) {
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                // The two objects placed among the strings come from getPushStoryPages.values()
                // and getShouldSyncGeofences.cancel(), called anew on each id 3 request.
                Object[] objects = {"", "", getPushStoryPages.values(), "", getShouldSyncGeofences.cancel()};
                return cancel(INSTANCE, "", objects);
            case 4:
                return new BaseCardView();
            case 5:
                return new BannerImageCardView(null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
