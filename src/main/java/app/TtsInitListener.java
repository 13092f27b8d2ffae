/*
 * Receives the TextToSpeech engine's initialisation callback. It forwards the status code,
 * together with the owning GroupPermissions, to GroupPermissions.dispatch.
 */
package app;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener
{
    // Counters feeding opaque branch conditions.
    private static int stateIndex;
    private static int nextState = 1;
    public final GroupPermissions owner;
    
    /**
     * Android reports a status such as TextToSpeech.SUCCESS or TextToSpeech.ERROR here.
     */
    @Override
    public final void onInit(final int n) {
        final int stateIndex = TtsInitListener.stateIndex;
        final int n2 = 2 % 2;
        TtsInitListener.nextState = (stateIndex + 43) % 128;
        final int n3 = TtsInitListener.nextState % 2;
        // The status goes in twice: inside the argument array and as the final int.
        GroupPermissions.dispatch(new Object[] { this.owner, n }, 290518718, -290518718, n);
        TtsInitListener.stateIndex = (TtsInitListener.nextState + 19) % 128;
        final int n4 = TtsInitListener.stateIndex % 2;
    }
    
    public TtsInitListener(final GroupPermissions owner) {
        this.owner = owner;
    }
}
