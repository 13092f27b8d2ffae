/*
 * Type holding five private int fields. The static block stores one instance in DEFAULT_INSTANCE
 * and registers it through values(Class, instance), and values(int, ...) maps request numbers to
 * that instance, fresh objects or the result of cancel.
 */
package o;

public final class AppboyInAppMessageBoundedLayout
            extends isEnableLog<AppboyInAppMessageBoundedLayout, AppboyInAppMessageHtmlView> {
    static final AppboyInAppMessageBoundedLayout DEFAULT_INSTANCE;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private int fourthInt;
    private int fifthInt;

    static {
        final AppboyInAppMessageBoundedLayout defaultInstance = new AppboyInAppMessageBoundedLayout();
        DEFAULT_INSTANCE = defaultInstance;
        values(AppboyInAppMessageBoundedLayout.class, defaultInstance);
    }

    private AppboyInAppMessageBoundedLayout() {
    }

    // Dispatches on the operation number passed in by the base class.
    @Override
    protected final Object values(final int i, Object arg0, Object arg1) {
        // Because of the i - 1 shift, request 2 lands on the absent case 1 and gets null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The fifth element comes from getPersonId.values(), called again on each request
                // 3; the other elements are fixed.
                Object[] objArr = {"", "", "", "", getPersonId.values(), ""};
                return cancel(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppboyInAppMessageBoundedLayout();
            case 4:
                return new AppboyInAppMessageHtmlView(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
