/*
 * Passes a PlayerView callback's int to the PlayerViewHost given at construction, by calling
 * PlayerViewHost.onPlayerViewEvent with that host and the int.
 */
package o;

public final class IconSizeListener implements androidx.media3.ui.PlayerView.setIconSize {
    // Counters that only feed the guard branches below
    private static int guardIndex = 1;
    private static int guardCounter;
    /**
     * Receives every callback; it is set once in the constructor and is final.
     */
    public final PlayerViewHost delegate;

    @Override // androidx.media3.ui.PlayerView.setIconSize
    public final void ProtoBufTypeBuilder(int visibility) {
        int i = 2 % 2;
        int i2 = guardCounter + 59;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        PlayerViewHost.onPlayerViewEvent(this.delegate, visibility);
        int i4 = guardCounter + 85;
        guardIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    public IconSizeListener(PlayerViewHost host) {
        this.delegate = host;
    }
}
