package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Arrays;

/**
 * The audio output that AudioOutputMonitor reports: the encodings that the current output
 * (an HDMI sink, or the external surround sound that some TV devices set in their global
 * settings) can play, and its largest channel count.
 */
public final class AudioOutputState {
    private static final int DEFAULT_MAX_CHANNEL_COUNT = 8;
    // Plain 16-bit PCM: the output when no HDMI sink is plugged in.
    private static final AudioOutputState DEFAULT = new AudioOutputState(new int[] {AudioFormat.ENCODING_PCM_16BIT}, DEFAULT_MAX_CHANNEL_COUNT);
    private static final AudioOutputState EXTERNAL_SURROUND_SOUND = new AudioOutputState(
            new int[] {AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3}, DEFAULT_MAX_CHANNEL_COUNT);
    private static final String EXTERNAL_SURROUND_SOUND_KEY = "external_surround_sound_enabled";

    private final int[] supportedEncodings;
    private final int maxChannelCount;

    public AudioOutputState(int[] supportedEncodings, int maxChannelCount) {
        if (supportedEncodings != null) {
            this.supportedEncodings = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
            Arrays.sort(this.supportedEncodings);
        } else {
            this.supportedEncodings = new int[0];
        }
        this.maxChannelCount = maxChannelCount;
    }

    /** Reads the state from the last (sticky) HDMI audio plug broadcast. */
    public static AudioOutputState fromContext(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        return fromIntent(context, intent);
    }

    /** Reads the state from an HDMI audio plug broadcast, or the default one when there is none. */
    static AudioOutputState fromIntent(Context context, Intent intent) {
        if (deviceMaySetExternalSurroundSound()
                && Settings.Global.getInt(context.getContentResolver(), EXTERNAL_SURROUND_SOUND_KEY, 0) == 1) {
            return EXTERNAL_SURROUND_SOUND;
        }
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return DEFAULT;
        }
        return new AudioOutputState(intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS),
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, DEFAULT_MAX_CHANNEL_COUNT));
    }

    /** The global setting to watch for external surround sound, or null where the device has none. */
    static Uri getSettingUri() {
        return deviceMaySetExternalSurroundSound() ? Settings.Global.getUriFor(EXTERNAL_SURROUND_SOUND_KEY) : null;
    }

    private static boolean deviceMaySetExternalSurroundSound() {
        return "Amazon".equals(Build.MANUFACTURER) || "Xiaomi".equals(Build.MANUFACTURER);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioOutputState)) {
            return false;
        }
        AudioOutputState state = (AudioOutputState) other;
        return Arrays.equals(this.supportedEncodings, state.supportedEncodings) && this.maxChannelCount == state.maxChannelCount;
    }

    @Override
    public int hashCode() {
        return this.maxChannelCount + 31 * Arrays.hashCode(this.supportedEncodings);
    }

    @Override
    public String toString() {
        return "AudioOutputState[maxChannelCount=" + this.maxChannelCount + ", supportedEncodings=" + Arrays.toString(this.supportedEncodings) + "]";
    }
}
