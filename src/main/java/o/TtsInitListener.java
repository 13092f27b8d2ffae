/*
 * Passes the TextToSpeech initialisation status to the static All.cancel, together with the All
 * instance given at construction. It also updates its own static counters modulo 128.
 */
package o;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final All all;
    private static int sequence = 1;
    private static int lastSequence = 0;

    public TtsInitListener(All all) {
        this.all = all;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        int i = sequence + 47;
        lastSequence = i % 128;
        if ((i % 2 != 0 ? 'R' : 'F') != 'F') {
            All.cancel(this.all, status);
            int i2 = 97 / 0;
        } else {
            All.cancel(this.all, status);
        }
        int i3 = sequence + 97;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
    }
}
