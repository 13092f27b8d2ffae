/*
 * Holds a text string, an urgent flag and a labels list, with a bitField; only text has a getter.
 * values(int, Object, Object) serves new instances, the shared default and, for kind 5, a
 * TextEntryBuilder, whose constructor starts from TextEntry.defaultInstance.
 */
package o;

public final class PushTextEntry extends isBrazePushNotification {
    static final PushTextEntry defaultInstance = new PushTextEntry();
    private int bitField;
    private boolean urgent;
    private String text = "";
    private createWebViewClient labels = MediaBrowserCompat$ItemCallback$ItemCallbackApi23();

    static {
        isBrazePushNotification.valueOf(PushTextEntry.class, defaultInstance);
    }

    private PushTextEntry() {
    }

    public final String values() {
        return this.text;
    }

    // Dispatches on the method kind requested by the message runtime.
    @Override
    protected final Object values(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table array names KeyValue as its only class entry among five.
                return values(defaultInstance, "", new Object[]{"", "", "", KeyValue.class, ""});
            case 3:
                return new PushTextEntry();
            case 4:
                return new TextEntryBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
