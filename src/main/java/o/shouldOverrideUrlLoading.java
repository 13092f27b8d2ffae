/*
 * Deprecated interface listing control and query operations. It takes stream and group inputs, and
 * it covers rate and timing settings plus status queries. Six of its methods declare
 * ExoPlaybackException and _access$100 declares IOException, so implementers can report failures
 * through these checked exceptions.
 */
package o;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;

@Deprecated
public interface shouldOverrideUrlLoading extends onPageCommitVisible.valueOf {

    void INotificationSideChannel(long first, long second) throws ExoPlaybackException;

    void AudioAttributesCompatParcelizer();

    onDeviceStateChanged INotificationSideChannel();

    void cancel(int index, PlayerInfo$Id id);

    void disconnect();

    void getExtras();

    MediaInput$Stream onTransact();

    void stop();

    void connect();

    void values(long value) throws ExoPlaybackException;

    void AudioAttributesImplBaseParcelizer() throws ExoPlaybackException;

    void cancelAll(float first, float second) throws ExoPlaybackException;

    /**
     * Takes a RendererConfiguration, the group array, a stream, a time, two flags, and start and
     * offset times in one call. The four-argument values overload below takes only the groups, the
     * stream and the two times.
     */
    void cancel(RendererConfiguration period, getGroupName[] groups, MediaInput$Stream mediaperiodid, long time, boolean firstFlag, boolean secondFlag, long startTime, long offsetTime) throws ExoPlaybackException;

    void _access$100() throws IOException;

    long asBinder();

    /**
     * Nested callback type with two no-argument notifications that implementers of the outer
     * interface can call.
     */
    interface values {
        void INotificationSideChannel();

        void valueOf();
    }

    void values(getGroupName[] groups, MediaInput$Stream mediaperiodid, long startTime, long offsetTime) throws ExoPlaybackException;

    boolean read();

    boolean getRoot();

    int INotificationSideChannel$Stub$Proxy();

    int getInterfaceDescriptor();

    boolean INotificationSideChannel$_Parcel();

    String getNotifyChildrenChangedOptions();

    Timing$Clock INotificationSideChannel$Default();

    boolean getItem();
}
