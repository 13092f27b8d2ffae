/*
 * Watches the device's audio output and reports each new AudioOutputState to an OutputListener.
 * The constructor picks up to three event sources by SDK level: an AudioDeviceCallback on SDK 23
 * and above, a receiver for the HDMI audio plug broadcast on SDK 21 and above, and a
 * ContentObserver on the Uri from AudioOutputState.getSettingUri when that Uri is non-null. start
 * registers every source it has and returns the first state. Each later event rebuilds the state
 * and passes it to updateState. updateState notifies only while started, and only when the new
 * state differs from the last one. stop unregisters the sources and clears the state, and start
 * may be called again after it.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Color;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class AudioOutputMonitor {
    public interface OutputListener {
        void onOutputChanged(AudioOutputState state);
    }

    /**
     * The application context is kept instead of the caller's context, so the same long-lived
     * context registers and unregisters every source.
     */
    public AudioOutputMonitor(Context context, OutputListener outputListener) {
        this.context = context.getApplicationContext();
        this.listener = CountingMemoryCacheEntry.checkNotNull(outputListener);
        // The ContentObserver gets this handler, and it is also passed when the device callback
        // and the receiver are registered, so all three sources call back on its thread.
        this.handler = (Handler) PlatformUtil.dispatch(new Object[0], 914266530, -914266524, (int) System.currentTimeMillis());
        // Sources the platform level cannot support stay null, and start and stop skip them by
        // checking for null.
        this.audioCallback = PlatformUtil.sdkVersion >= 23 ? new AudioDeviceListener() : null;
        this.hdmiReceiver = PlatformUtil.sdkVersion >= 21 ? new HdmiPlugReceiver() : null;
        Uri uri = AudioOutputState.getSettingUri();
        this.settingObserver = uri != null ? new SettingObserver(this.handler, this.context.getContentResolver(), uri) : null;
    }

    /**
     * Repeated calls while already started register nothing new and return the cached state.
     */
    public AudioOutputState start() {
        if (this.started) {
            return CountingMemoryCacheEntry.checkNotNull(this.currentState);
        }
        this.started = true;
        Intent intent;
        SettingObserver settingObserver = this.settingObserver;
        if (settingObserver != null) {
            settingObserver.register();
        }
        if (PlatformUtil.sdkVersion >= 23) {
            AudioDeviceListener audioDeviceListener = this.audioCallback;
            if (audioDeviceListener != null) {
                ObfuscatedStrings.registerCallback(this.context, audioDeviceListener, this.handler);
            }
        }
        if (this.hdmiReceiver != null) {
            // registerReceiver returns the current sticky intent for this action, or null if there
            // is none. This gives the initial HDMI state without waiting for a new broadcast.
            intent = this.context.registerReceiver(this.hdmiReceiver, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"), null, this.handler);
        } else {
            intent = null;
        }
        // intent is null below SDK 21 or when no sticky HDMI broadcast exists, and fromIntent
        // receives it as is.
        this.currentState = AudioOutputState.fromIntent(this.context, intent);
        return this.currentState;
    }

    /**
     * Does nothing when not started. started is cleared only after every source is unregistered,
     * and a later start registers them again and re-reads the state.
     */
    public void stop() {
        if (this.started) {
            this.currentState = null;
            if (PlatformUtil.sdkVersion >= 23) {
                AudioDeviceListener audioDeviceListener = this.audioCallback;
                if (audioDeviceListener != null) {
                    ObfuscatedStrings.unregisterCallback(this.context, audioDeviceListener);
                }
            }
            if (this.hdmiReceiver != null) {
                this.context.unregisterReceiver(this.hdmiReceiver);
            }
            SettingObserver settingObserver = this.settingObserver;
            if (settingObserver != null) {
                settingObserver.unregister();
            }
            this.started = false;
        }
    }

    /**
     * Filters both stopped time and duplicates. For example, a device-added event that yields a
     * state equal to currentState produces no listener call.
     */
    private void updateState(AudioOutputState state) {
        if (this.started && !state.equals(this.currentState)) {
            this.currentState = state;
            this.listener.onOutputChanged(state);
        }
    }

    /**
     * Ignores the device arrays it is given and recomputes the whole state from the context on
     * every add or remove.
     */
    final class AudioDeviceListener extends AudioDeviceCallback {
        private AudioDeviceListener() {
        }

        @Override
        public void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
            AudioOutputMonitor.this.updateState(AudioOutputState.fromContext(AudioOutputMonitor.this.context));
        }

        @Override
        public void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
            AudioOutputMonitor.this.updateState(AudioOutputState.fromContext(AudioOutputMonitor.this.context));
        }
    }

    final class HdmiPlugReceiver extends BroadcastReceiver {
        private HdmiPlugReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky intent that arrives on registration is skipped, because start already
            // built the initial state from it.
            if (!isInitialStickyBroadcast()) {
                AudioOutputMonitor.this.updateState(AudioOutputState.fromIntent(context, intent));
            }
        }
    }

    /**
     * Watches one Uri. The false flag in register means changes under descendant Uris are not
     * reported, and each change recomputes the full state from the context.
     */
    final class SettingObserver extends ContentObserver {
        private final ContentResolver resolver;
        private final Uri uri;

        public SettingObserver(Handler handler, ContentResolver contentResolver, Uri uri) {
            super(handler);
            this.resolver = contentResolver;
            this.uri = uri;
        }

        public void register() {
            this.resolver.registerContentObserver(this.uri, false, this);
        }

        public void unregister() {
            this.resolver.unregisterContentObserver(this);
        }

        @Override
        public void onChange(boolean z) {
            AudioOutputMonitor.this.updateState(AudioOutputState.fromContext(AudioOutputMonitor.this.context));
        }
    }

    /**
     * Helpers that get the AudioManager from getSystemService, using a service name built by
     * buildString, and add or remove an AudioDeviceCallback on it.
     */
    static final class ObfuscatedStrings {
        private static int decodeCounter;
        private static int decodeFlag = 1;
        private static int callFlag = 1;
        private static int callCounter;
        private static int keyHash = 1037747888;

        // Decodes a string into out[0]: offsets and transforms each char, then rotates and optionally reverses the result.
        private static void buildString(int length, int offset, char[] source, int rotation, boolean reverse, Object[] out) {
            try {
                int i = 2 % 2;
                DecodeState state = new DecodeState();
                char[] chars = new char[length];
                state.index = 0;
                int i2 = decodeFlag + 65;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                while (state.index < length) {
                    int i4 = decodeCounter + 67;
                    decodeFlag = i4 % 128;
                    int i5 = i4 % 2;
                    state.value = source[state.index];
                    // Each output char starts as the source char plus offset, and then the
                    // reflective call below replaces it using keyHash.
                    chars[state.index] = (char) (offset + state.value);
                    int position = state.index;
                    char c = chars[position];
                    int key = keyHash;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // The reflected Method is cached in MethodCache.methods under a fixed key,
                        // so the class lookup and getMethod run only once per key.
                        Object method = MethodCache.methods.get(-1366892693);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 16,
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58394)))
                                    .getMethod("", int.class, int.class);
                            MethodCache.methods.put(-1366892693, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            // The exception is unwrapped so the caller sees the target's own
                            // exception rather than the reflection wrapper.
                            throw cause;
                        }
                        throw e;
                    }
                    chars[position] = decoded;
                    try {
                        // Nothing else in this loop changes state.index, so the loop ends only
                        // when this call, which receives the DecodeState, advances it.
                        Object[] args = {state, state};
                        Object method = MethodCache.methods.get(-1973729620);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(View.combineMeasuredStates(0, 0), 16 - Color.red(0),
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58394)))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-1973729620, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Left rotation by shift. For length 5, shift 1, "bcdea" comes from "abcde":
                // copy[0] moves to chars[4] and copy[1..4] moves to chars[0..3]. A shift greater
                // than length gives a negative copy length and throws.
                if (rotation > 0) {
                    int i4 = decodeCounter + 25;
                    decodeFlag = i4 % 128;
                    int i5 = i4 % 2;
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                }
                if (reverse) {
                    int i4 = decodeCounter + 125;
                    decodeFlag = i4 % 128;
                    char[] reversed;
                    if (i4 % 2 == 0) {
                        reversed = new char[length];
                        state.index = 1;
                    } else {
                        reversed = new char[length];
                        state.index = 0;
                    }
                    while (state.index < length) {
                        // Mirrors the array: reversed[i] takes chars[length - 1 - i], so "bcdea"
                        // becomes "aedcb".
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.methods.get(-1973729620);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(View.MeasureSpec.getMode(0),
                                        15 - android.os.Process.getGidForName(""),
                                        (char) (58394 - Gravity.getAbsoluteGravity(0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-1973729620, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars = reversed;
                }
                out[0] = new String(chars);
            } catch (Throwable e) {
                // Any failure, checked or not, is rethrown as it is, without wrapping.
                throw sneakyThrow(e);
            }
        }

        /**
         * Builds the service name with buildString, interns it, and registers the callback on the
         * AudioManager with the given handler, so device events arrive on that handler's thread.
         */
        public static void registerCallback(Context context, AudioDeviceCallback audioDeviceCallback, Handler handler) {
            int i = 2 % 2;
            int i2 = callFlag + 61;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int offset = 176 - Color.blue(0);
            char[] cArr = {};
            int rotation = 1 - View.resolveSizeAndState(0, 0, 0);
            Object[] objArr = new Object[1];
            buildString(length, offset, cArr, rotation, true, objArr);
            CountingMemoryCacheEntry.checkNotNull((AudioManager) context.getSystemService(((String) objArr[0]).intern())).registerAudioDeviceCallback(audioDeviceCallback, handler);
            int i4 = callCounter + 31;
            callFlag = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
        }

        /**
         * Mirrors registerCallback. It builds the service name the same way and removes the
         * callback from the AudioManager.
         */
        public static void unregisterCallback(Context context, AudioDeviceCallback audioDeviceCallback) {
            int i = 2 % 2;
            int i2 = callFlag + 87;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            int length = 4 - android.os.Process.getGidForName("");
            int offset = 175 - (byte) KeyEvent.getModifierMetaStateMask();
            char[] cArr = {};
            int rotation = 1 - TextUtils.getOffsetAfter("", 0);
            Object[] objArr = new Object[1];
            buildString(length, offset, cArr, rotation, true, objArr);
            CountingMemoryCacheEntry.checkNotNull((AudioManager) context.getSystemService(((String) objArr[0]).intern())).unregisterAudioDeviceCallback(audioDeviceCallback);
            int i4 = callFlag + 111;
            callCounter = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable escape without being declared. The
         * RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
         * treats that path as ending.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private final BroadcastReceiver hdmiReceiver;
    private final AudioDeviceListener audioCallback;
    private final Handler handler;
    /**
     * Null while stopped. Set by start, and replaced by updateState only when the new state
     * differs.
     */
    AudioOutputState currentState;
    private final OutputListener listener;
    private final SettingObserver settingObserver;
    /**
     * Guards start against double registration, makes stop a no-op when not started, and stops
     * updateState from notifying while stopped.
     */
    private boolean started;
    private final Context context;
}
