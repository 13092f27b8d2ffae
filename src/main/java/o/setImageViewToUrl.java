/*
 * Message type holding a url and a fallbackUrl string, both starting empty, with bit 0 of bitField
 * recording that url was set. One default instance is built in the static initializer and
 * registered with isEnableLog under this class. INotificationSideChannel() returns the
 * setCardViewedIndicator produced by that instance's _access$000(), and values() answers the base
 * class's numbered operation requests.
 */
package o;

public final class setImageViewToUrl extends isEnableLog<setImageViewToUrl, setCardViewedIndicator> {
    static final setImageViewToUrl defaultInstance;
    String url;
    private String fallbackUrl;
    int bitField;

    private setImageViewToUrl() {
        super();
        this.url = "";
        this.fallbackUrl = "";
    }

    public static setCardViewedIndicator INotificationSideChannel() {
        return setImageViewToUrl.defaultInstance._access$000();
    }

    static void setUrl(final setImageViewToUrl message, final String url) {
        // getClass() throws NullPointerException on a null url before bitField or url is changed.
        url.getClass();
        message.bitField |= 1;
        message.url = url;
    }

    // Dispatches on the requested message operation.
    @Override
    protected final Object values(final int n, final Object first, final Object second) {
        // Codes are shifted by one: n=1 yields byte 1, n=3 the descriptor built from the default
        // instance, n=4 a fresh message, n=5 a fresh setCardViewedIndicator, n=6 the default
        // instance; n=2 and any other code yield null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] cancel = {"", "", ""};
                return cancel(setImageViewToUrl.defaultInstance, "", cancel);
            }
            case 3: {
                return new setImageViewToUrl();
            }
            case 4: {
                return new setCardViewedIndicator(null);
            }
            case 5: {
                return setImageViewToUrl.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
    static {
        // The instance must exist before it is registered on the next line.
        defaultInstance = new setImageViewToUrl();
        isEnableLog.values(setImageViewToUrl.class, setImageViewToUrl.defaultInstance);
    }
}
