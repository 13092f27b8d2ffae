/*
 * AntTxMesg implementation that holds a ColumnScope and a LifecycleOwner. Its accessgetALLcp
 * method forwards both of them, together with its argument, to the static ColumnScope.setIconSize.
 * It also updates the static counters state and values.
 */
package o;

public final class LogoSettingsInterface implements AntTxMesg {
    private static int state = 1;
    private static int values;
    public final androidx.glance.layout.ColumnScope requestCode;
    public final androidx.lifecycle.LifecycleOwner header;

    /**
     * Both references are stored as given and never reassigned; null is not checked.
     */
    public LogoSettingsInterface(androidx.glance.layout.ColumnScope gettargetrequestcode, androidx.lifecycle.LifecycleOwner frameheader) {
        this.requestCode = gettargetrequestcode;
        this.header = frameheader;
    }

    @Override // o.AntTxMesg
    public final void accessgetALLcp(getSdfextension_style_release getsdfextension_style_release) {
        int i = 2 % 2;
        int i1 = values + 105;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            androidx.glance.layout.ColumnScope.setIconSize(this.requestCode, this.header, getsdfextension_style_release);
            throw null;
        }
        androidx.glance.layout.ColumnScope.setIconSize(this.requestCode, this.header, getsdfextension_style_release);
        int i2 = state + 51;
        values = i2 % 128;
        int i3 = i2 % 2;
    }
}
