/*
 * Groups static writeValue, writeOptions, writeCallback, writeEvent and writeStatus overloads,
 * each taking a RemoteSession.Callback, an int sequence and a payload that varies by overload,
 * such as a PlaybackException, a CommandSet or a PlayerState.Commands. Every body is empty, so no
 * call touches the callback, uses the sequence or reads the payload, and none throws the
 * RemoteException it declares. Callers can invoke any overload in any order, with any arguments,
 * nulls included for object parameters, and nothing changes. The class is final and holds no
 * state, so nothing is shared between calls.
 */
package internal;

import android.os.RemoteException;

import androidx.media3.common.PlaybackException;

public final class RemoteCallbackDefaults
{
    /**
     * Empty body: the int value and the flag are ignored, so calling it leaves the caller in the
     * same state as not calling it.
     */
    public static void writeValue(final RemoteSession.Callback callback, final int sequence, final int value, final boolean flag) throws RemoteException {
    }
    
    public static void writeValue(final RemoteSession.Callback callback, final int sequence, final long value) throws RemoteException {
    }
    
    public static void writeValue(final RemoteSession.Callback callback, final int sequence, final PlaybackPosition position, final boolean flag, final boolean otherFlag, final int value) throws RemoteException {
    }
    
    /**
     * Both CommandSet arguments are ignored; nothing compares or merges them, and the callback
     * receives nothing.
     */
    public static void writeValue(final RemoteSession.Callback callback, final int sequence, final CommandSet commands, final CommandSet otherCommands) throws RemoteException {
    }
    
    public static void writeValue(final RemoteSession.Callback callback, final int sequence, final CommandResult result) throws RemoteException {
    }
    
    public static void writeValue(final RemoteSession.Callback callback, final int sequence, final boolean flag) throws RemoteException {
    }
    
    /**
     * Every writeOptions overload, this sequence-only one included, has an empty body, so the
     * error, timeline, position pair and speed payloads all go unread.
     */
    public static void writeOptions(final RemoteSession.Callback callback, final int sequence) throws RemoteException {
    }
    
    public static void writeOptions(final RemoteSession.Callback callback, final int sequence, final int value) throws RemoteException {
    }
    
    public static void writeOptions(final RemoteSession.Callback callback, final int sequence, final int value, final PlaybackException error) throws RemoteException {
    }
    
    public static void writeOptions(final RemoteSession.Callback callback, final int sequence, final TimelineState timeline, final int value) throws RemoteException {
    }
    
    /**
     * The old and new PlayerState.Position values are never compared, so no ordering between them
     * is checked.
     */
    public static void writeOptions(final RemoteSession.Callback callback, final int sequence, final PlayerState.Position oldPosition, final PlayerState.Position newPosition, final int value) throws RemoteException {
    }
    
    public static void writeOptions(final RemoteSession.Callback callback, final int sequence, final PlaybackSpeed speed) throws RemoteException {
    }
    
    public static void writeOptions(final RemoteSession.Callback callback, final int sequence, final boolean flag) throws RemoteException {
    }
    
    /**
     * The writeCallback overloads also do nothing; neither this long value nor the dimensions,
     * state, commands, tracks or metadata reach the callback.
     */
    public static void writeCallback(final RemoteSession.Callback callback, final int sequence, final long value) throws RemoteException {
    }
    
    public static void writeCallback(final RemoteSession.Callback callback, final int sequence, final VideoDimensions dimensions) throws RemoteException {
    }
    
    public static void writeCallback(final RemoteSession.Callback callback, final int sequence, final SessionState state, final PlayerState.Commands commands, final boolean flag, final boolean otherFlag, final int value) throws RemoteException {
    }
    
    public static void writeCallback(final RemoteSession.Callback callback, final int sequence, final TrackGroups tracks) throws RemoteException {
    }
    
    public static void writeCallback(final RemoteSession.Callback callback, final int sequence, final MetadataInfo metadata) throws RemoteException {
    }
    
    /**
     * The writeEvent overloads, from this sequence-only form through the TrackSelection one, all
     * return immediately.
     */
    public static void writeEvent(final RemoteSession.Callback callback, final int sequence) throws RemoteException {
    }
    
    public static void writeEvent(final RemoteSession.Callback callback, final int sequence, final float value) throws RemoteException {
    }
    
    public static void writeEvent(final RemoteSession.Callback callback, final int sequence, final int value) throws RemoteException {
    }
    
    public static void writeEvent(final RemoteSession.Callback callback, final int sequence, final AudioSettings settings) throws RemoteException {
    }
    
    /**
     * The MediaEntry and its int are ignored, so passing a null entry raises no exception.
     */
    public static void writeEvent(final RemoteSession.Callback callback, final int sequence, final MediaEntry entry, final int value) throws RemoteException {
    }
    
    public static void writeEvent(final RemoteSession.Callback callback, final int sequence, final MetadataInfo metadata) throws RemoteException {
    }
    
    public static void writeEvent(final RemoteSession.Callback callback, final int sequence, final TrackSelection selection) throws RemoteException {
    }
    
    /**
     * The writeStatus overloads return at once as well; a null PlaybackException, device, commands
     * or extras is accepted.
     */
    public static void writeStatus(final RemoteSession.Callback callback, final int sequence, final PlaybackException error) throws RemoteException {
    }
    
    public static void writeStatus(final RemoteSession.Callback callback, final int sequence, final OutputDevice device) throws RemoteException {
    }
    
    public static void writeStatus(final RemoteSession.Callback callback, final int sequence, final PlayerState.Commands commands) throws RemoteException {
    }
    
    public static void writeStatus(final RemoteSession.Callback callback, final int sequence, final SessionExtras extras) throws RemoteException {
    }
    
    public static void writeStatus(final RemoteSession.Callback callback, final int sequence, final boolean flag) throws RemoteException {
    }
    
    /**
     * The flag and the int are both discarded, so no pairing between them is enforced.
     */
    public static void writeStatus(final RemoteSession.Callback callback, final int sequence, final boolean flag, final int value) throws RemoteException {
    }
}
