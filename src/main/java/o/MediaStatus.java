package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.zzci;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parcelable state of a media session, kept current by updateFromJson. Invariant: itemIdToIndex
 * maps each queue item's ID to its position in queueItems. The two are only cleared or refilled
 * together.
 */
public class MediaStatus extends AbstractSafeParcelable {

    private static final Logger2 LOG = new Logger2("MediaStatus");
    public static final Parcelable.Creator<MediaStatus> CREATOR = new zzci();
    final List<o.MediaQueueItem> queueItems;
    private final SparseArray<Integer> itemIdToIndex;
    private final RemoteFlagSetter flagSetter;

    MediaInfo mediaInfo;
    long mediaSessionId;
    int currentItemId;
    double playbackRate;
    int playerState;
    int idleReason;
    long currentTime;
    long supportedMediaCommands;
    double volumeLevel;

    boolean muted;
    long[] activeTrackIds;
    int loadingItemId;
    int preloadedItemId;
    String customDataJson;
    JSONObject customData;
    int repeatMode;
    boolean breakStatusPresent;
    BreakStatus breakStatus;


    VideoInfo videoInfo;
    LiveSeekableRange liveSeekableRange;
    QueueData queueData;
    public MediaStatus(MediaInfo mediaInfo, long mediaSessionId, int currentItemId, double playbackRate, 
            int playerState, int idleReason, long currentTime, long supportedMediaCommands, double volumeLevel, 
            boolean muted, long[] activeTrackIds, int loadingItemId, int preloadedItemId, String customDataJson, 
            int repeatMode, List<MediaQueueItem> queueItems, boolean breakStatusPresent,
            BreakStatus breakStatus, VideoInfo videoInfo, LiveSeekableRange liveSeekableRange, 
            QueueData queueData) {
        this.queueItems = new ArrayList<o.MediaQueueItem>(); 
        itemIdToIndex = new SparseArray<Integer>();
        flagSetter = new RemoteFlagSetter(); 
        this.mediaInfo = mediaInfo;
        this.mediaSessionId = mediaSessionId;
        this.currentItemId = currentItemId;
        this.playbackRate = playbackRate;
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.currentTime = currentTime;
        this.supportedMediaCommands = supportedMediaCommands;
        this.volumeLevel = volumeLevel;
        this.muted = muted;
        this.activeTrackIds = activeTrackIds;
        this.loadingItemId = loadingItemId;
        this.preloadedItemId = preloadedItemId;
        this.customDataJson = customDataJson;
        // Unparseable JSON drops both the string and the object, so the two never disagree.
        if (customDataJson != null) {
            try {
                customData = new JSONObject(customDataJson);
            } catch (JSONException e) {
                customData = null;
                this.customDataJson = null;
            }
        } else {
            customData = null;
        }
        this.repeatMode = repeatMode;
        // A null or empty list leaves the queue empty. Otherwise the items are copied into
        // queueItems, which is final and is refilled in place.
        if (queueItems != null) {
            if (!queueItems.isEmpty()) setQueueItems(queueItems);
        }
        this.breakStatusPresent = breakStatusPresent;
        this.breakStatus = breakStatus;
        this.videoInfo = videoInfo;
        this.liveSeekableRange = liveSeekableRange;
        this.queueData = queueData;
    }

    

    /**
     * Determines if the player is idle in a state where the queue is cleared.
     */
    public final boolean isIdleAndSettled() {
        // With no media info the stream type is -1. That never equals 2, so a cancelled idle
        // counts as settled.
        int streamType;
        if (null == mediaInfo) streamType = -1;
        else streamType = mediaInfo.onTransact();
        
        return (isIdleAndSettled(playerState, idleReason, loadingItemId, streamType));
    }

    /**
     * Parses the MediaStatus object from the given JSONObject.
     *
     * @param json A JSONObject representing a MediaStatus object.
     * @throws JSONException If any of the fields are missing or of the wrong type.
     */
    public MediaStatus(JSONObject json) throws JSONException {
        // Every field starts at zero, null or false, and the first update compares against these
        // values. For example, an incoming mediaSessionId of 0 does not set bit 1. Passing 0 as
        // statusNumber means the volume is read.
        this(null, 0, 0, 0.0, 0, 0, 0, 0, 0.0, false, null,
                0, 0, null, 0, null, false, null, null, null, null);
        updateFromJson(json, 0);
    }

    /**
     * Gets the MediaInfo object this MediaStatus object represents.
     * <p>
     * This may be <code>null</code>.
     *
     * @return The MediaInfo object for this MediaStatus.
     */
    public MediaInfo getMediaInfo() {
        return this.mediaInfo;
    }

    /**
     * Gets the MediaSession ID for this MediaStatus object.
     *
     * @return The MediaSession ID for this MediaStatus.
     */
    public final long getMediaSessionId() {
        return mediaSessionId;
    }

    /**
     * Gets the current content position.
     *
     * @return The playback position.
     */
    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Gets the playback rate.
     *
     * @return The playback rate.
     */
    public double getPlaybackRate() {
        return playbackRate;
    }

    /**
     * Gets the player state.
     *
     * @return The player state.
     */
    public int getPlayerState() {
        return playerState;
    }

    /**
     * Gets the reason associated with the idle player state.
     *
     * @return The idle reason.
     */
    public int getIdleReason() {
        return idleReason;
    }

    /**
     * @return The active track IDs.
     */
    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    /**
     * Gets the stream volume.
     *
     * @return The stream volume.
     */
    public double getVolumeLevel() {
        return volumeLevel;
    }

    /**
     * Whether the stream is muted.
     *
     */
    public boolean isMuted() {
        return muted;
    }

    /**
     * Gets the {@link o.QueueData} associated with this MediaStatus.
     *
     * @return The {@link o.QueueData}.
     */
    public o.QueueData getQueueData() {
        return queueData;
    }

    /**
     * Gets the {@link o.LiveSeekableRange} associated with this MediaStatus.
     *
     * @return The <code>LiveSeekableRange</code>, or <code>null</code> if there is none.
     */
    public o.LiveSeekableRange getLiveSeekableRange() {
        return liveSeekableRange;
    }

    /**
     * Checks if the specified command is supported by the media.
     *
     * @param mediaCommand The command bits to check.
     * @return {@code true} if {@code mediaCommand} is supported.
     */
    public boolean isMediaCommandSupported(long mediaCommand) {
        // A mask of 0b0110 with command 0b0010 gives true. A multi-bit command is true if any one
        // of its bits is supported, and 0 is always false.
        return (supportedMediaCommands & mediaCommand) != 0;
    }

    /**
     * Gets the custom data, if available.
     *
     * @return The custom data, or <code>null</code> if not available.
     */
    public JSONObject getCustomData() {
        return customData;
    }

    /**
     * Gets the Item ID of the currently playing item.
     *
     * @return The item ID of the current item.
     */
    public int getCurrentItemId() {
        return currentItemId;
    }

    /**
     * Gets the item ID of the item that is being loaded.
     *
     * @return The item ID of the item being loaded.
     */
    public int getLoadingItemId() {
        return loadingItemId;
    }
     
    /**
     * Gets the item ID of the item that is being preloaded.
     *
     * @return The item ID of the item being preloaded.
     */
    public int getPreloadedItemId() {
        return preloadedItemId;
    }

    /**
     * @return The setter for the break status flag.
     */
    public RemoteFlagSetter getFlagSetter() {
        return flagSetter;
    }

    /**
     * Gets the repeat mode either currently in use or just set by the user.
     *
     * @return The repeat mode.
     */
    public int getRepeatMode() {
        return repeatMode;
    }

    /**
     * Gets the item at the given index in the queue.
     *
     * @return The item, or <code>null</code> if the index is out of range.
     */
    public MediaQueueItem getQueueItemAtIndex(int i) {
        return getQueueItemAt(i);
    }

    /**
     * Gets the number of items in the queue.
     *
     * @return The number of items in the queue.
     */
    public int getQueueItemCount() {
        return queueItems.size();
    }

    /**
     * Gets the item at the given index in the queue.
     *
     * @return The item, or <code>null</code> if the index is out of range.
     */
    public MediaQueueItem getQueueItemAt(int index) {
        // A negative or past-the-end index returns null instead of throwing.
        return index >= 0 && index < queueItems.size() ? queueItems.get(index) : null;
    }

    /**
     * Gets the {@link o.MediaQueueItem} associated with a given item ID, or
     * <code>null</code> if that ID is not in the queue.
     *
     * @param itemId The ID for a <code>MediaQueueItem</code>.
     * @return The <code>MediaQueueItem</code> for <code>itemId</code>,
     *      or <code>null</code> if the ID is not in the queue.
     */
    public MediaQueueItem getQueueItemById(int itemId) {
        Integer index = getIndexOfItemId(itemId);
        // This relies on itemIdToIndex matching the positions in queueItems.
        return index == null ? null : queueItems.get(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaStatus)) {
            return false;
        }
        MediaStatus that = (MediaStatus) other;
        // Custom data must be present on both sides or on neither. Two present objects are
        // compared by JSON content below, not by reference.
        if ((customData == null) != (that.customData == null)) {
            return false;
        }
        if (mediaSessionId == that.mediaSessionId && currentItemId == that.currentItemId
                && playbackRate == that.playbackRate && playerState == that.playerState
                && idleReason == that.idleReason && currentTime == that.currentTime
                && volumeLevel == that.volumeLevel && muted == that.muted
                && loadingItemId == that.loadingItemId && preloadedItemId == that.preloadedItemId
                && repeatMode == that.repeatMode
                && Arrays.equals(activeTrackIds, that.activeTrackIds)
                && EqualityUtil.areEqual(Long.valueOf(supportedMediaCommands),
                Long.valueOf(that.supportedMediaCommands))
                && EqualityUtil.areEqual(queueItems, that.queueItems)
                && EqualityUtil.areEqual(mediaInfo, that.mediaInfo)) {
            if (customData != null && that.customData != null
                    && !JsonUtil.areEqual(customData, that.customData)) {
                return false;
            }
            if (breakStatusPresent == that.isBreakStatusPresent()
                    && EqualityUtil.areEqual(breakStatus, that.breakStatus)
                    && EqualityUtil.areEqual(videoInfo, that.videoInfo)
                    && EqualityUtil.areEqual(liveSeekableRange, that.liveSeekableRange)
                    && ObjectUtil.equal(queueData, that.queueData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The track IDs are hashed by content to match the Arrays.equals check in equals.
        return ObjectUtil.hash(mediaInfo, Long.valueOf(mediaSessionId), Integer.valueOf(currentItemId),
                Double.valueOf(playbackRate), Integer.valueOf(playerState), Integer.valueOf(idleReason),
                Long.valueOf(currentTime), Long.valueOf(supportedMediaCommands), Double.valueOf(volumeLevel),
                Boolean.valueOf(muted), Integer.valueOf(Arrays.hashCode(activeTrackIds)),
                Integer.valueOf(loadingItemId), Integer.valueOf(preloadedItemId), String.valueOf(customData),
                Integer.valueOf(repeatMode), queueItems, Boolean.valueOf(breakStatusPresent), breakStatus,
                videoInfo, liveSeekableRange, queueData);
    }

    /**
     * Gets the current {@link o.BreakStatus}, if there is one, or
     * <code>null</code> if there isn't one.
     *
     * @return The current <code>BreakStatus</code>, or <code>null</code> if
     *         there is no current <code>BreakStatus</code>.
     * @see #isBreakStatusPresent()
     */
    public BreakStatus getBreakStatus() {
        return this.breakStatus;
    }

    /**
     * Gets the {@link o.BreakClip BreakClip} of the media whose ID matches
     * the current break clip ID, or <code>null</code> if there is none.
     *
     * @return The current <code>BreakClip</code>, or <code>null</code> if
     *         there is no current <code>BreakClip</code>.
     */
    public BreakClip getCurrentBreakClip() {
        // Returns null when there is no break status, an empty clip ID, no media info, no clips,
        // or no clip with a matching ID.
        if (breakStatus == null) return null;
        String currentBreakClipId = breakStatus.getBreakClipId();
        if (TextUtils.isEmpty(currentBreakClipId)) return null;
        if (this.mediaInfo == null) return null;
        List<BreakClip> breakClips = this.mediaInfo.cancel();
        if (breakClips == null || breakClips.isEmpty()) return null;
        for (BreakClip breakClip : breakClips) {
            if (currentBreakClipId.equals(breakClip.getId()))
                return breakClip;
        }
        return null;
    }

    /**
     * Gets the video information.
     *
     * @return the video information.
     */
    public o.VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * Determines if there is a {@link o.BreakStatus BreakStatus} with a break
     * or break clip ID.
     *
     * @return if there is a current break status.
     */
    public boolean isBreakStatusPresent() {
        return this.breakStatusPresent;
    }

    @Override()
    public void writeToParcel(Parcel out, int flags) {
        // updateFromJson nulls customDataJson when customData changes, so the string is rebuilt
        // here before it is written as field 15.
        customDataJson = customData == null ? null
                : customData instanceof JSONObject ? JSONObjectInstrumentation.toString(customData) : customData.toString();
        // Field IDs 2 to 22 and their types must match what CREATOR reads back. Renumbering a
        // field or changing its type breaks reading.
        int tempPos1 = ParcelWriter.beginHeader(out);
        ParcelWriter.writeParcelable(out, 2, getMediaInfo(), flags, false);
        ParcelWriter.writeLong(out, 3, mediaSessionId);
        ParcelWriter.writeInt(out, 4, getCurrentItemId());
        ParcelWriter.writeDouble(out, 5, getPlaybackRate());
        ParcelWriter.writeInt(out, 6, getPlayerState());
        ParcelWriter.writeInt(out, 7, getIdleReason());
        ParcelWriter.writeLong(out, 8, getCurrentTime());
        ParcelWriter.writeLong(out, 9, supportedMediaCommands);
        ParcelWriter.writeDouble(out, 10, getVolumeLevel());
        ParcelWriter.writeBoolean(out, 11, isMuted());
        ParcelWriter.writeLongArray(out, 12, getActiveTrackIds(), false);
        ParcelWriter.writeInt(out, 13, getLoadingItemId());
        ParcelWriter.writeInt(out, 14, getPreloadedItemId());
        ParcelWriter.writeString(out, 15, customDataJson, false);
        ParcelWriter.writeInt(out, 16, repeatMode);
        ParcelWriter.writeTypedList(out, 17, queueItems, false);
        ParcelWriter.writeBoolean(out, 18, isBreakStatusPresent());
        
        ParcelWriter.writeParcelable(out, 19, getBreakStatus(), flags, false);
        ParcelWriter.writeParcelable(out, 20, getVideoInfo(), flags, false);
        ParcelWriter.writeParcelable(out, 21, getLiveSeekableRange(), flags, false);
        ParcelWriter.writeParcelable(out, 22, getQueueData(), flags, false);
        ParcelWriter.finishHeader(out, tempPos1);
        
    }

    /**
     * Updates this status from the given JSON and returns a bitmask of what changed.
     */
    public final int updateFromJson(JSONObject json, int statusNumber) throws JSONException {
        // Returns a bitmask of what changed: 1 session ID, 2 general status, 4 media metadata
        // present, 8 queue or repeat mode, 0x10 preloaded item, 0x20 break status, 0x40 video
        // info, 0x80 current time present. Bits 4 and 0x80 are set when the field is present, even
        // if its value is the same. A new queueData sets no bit.
        int resultBitmap = 0;
        // Merges the keys of extendedStatus into a copy of the status; on failure the original is used.
        JSONObject jsonExt = json.optJSONObject("extendedStatus");
        if (jsonExt != null) {
            try {
                List<String> keys = new ArrayList<String>();
                Iterator<String> tempIterator = json.keys();
                while (tempIterator.hasNext()) {
                    keys.add(tempIterator.next());
                }
                // This copies the status so the caller's object is not modified. Keys from
                // extendedStatus overwrite top-level keys with the same name.
                JSONObject merged = new JSONObject(json, keys.toArray(new String[0]));
                Iterator<String> keysIterator = jsonExt.keys();
                while (keysIterator.hasNext()) {
                    String key = keysIterator.next();
                    merged.put(key, jsonExt.get(key));
                }
                merged.remove("extendedStatus");
                json = merged;
            } catch (JSONException e) {
            }
        }
        // mediaSessionId is required. A status without it throws before any field has changed.
        long newMediaSessionId = json.getLong("mediaSessionId");
        if (newMediaSessionId != mediaSessionId) {
            mediaSessionId = newMediaSessionId;
            resultBitmap |= 1;
        }

        if (json.has("playerState")) {
            String newPlayerStateString = json.getString("playerState");
            // Unknown state strings map to 0, and a change to 0 is still recorded.
            int newPlayerState = 0;
            if (newPlayerStateString.equals("IDLE")) {
                newPlayerState = 1;
            } else if (newPlayerStateString.equals("PLAYING")) {
                newPlayerState = 2;
            } else if (newPlayerStateString.equals("PAUSED")) {
                newPlayerState = 3;
            } else if (newPlayerStateString.equals("BUFFERING")) {
                newPlayerState = 4;
            } else if (newPlayerStateString.equals("LOADING")) {
                newPlayerState = 5;
            }
            if (newPlayerState != playerState) {
                playerState = newPlayerState;
                resultBitmap |= 2;
            }
            // The idle reason is read only when the new state is IDLE. Otherwise the previous
            // reason is kept.
            if (newPlayerState == 1 && json.has("idleReason")) {
                String newIdleReasonString = json.getString("idleReason");
                int newIdleReason = 0;
                if (newIdleReasonString.equals("CANCELLED")) {
                    newIdleReason = 2;
                } else if (newIdleReasonString.equals("INTERRUPTED")) {
                    newIdleReason = 3;
                } else if (newIdleReasonString.equals("FINISHED")) {
                    newIdleReason = 1;
                } else if (newIdleReasonString.equals("ERROR")) {
                    newIdleReason = 4;
                }

                if (newIdleReason != idleReason) {
                    idleReason = newIdleReason;
                    resultBitmap |= 2;
                }
            }
        }

        if (json.has("playbackRate")) {
            double newPlaybackRate = json.getDouble("playbackRate");
            if (playbackRate != newPlaybackRate) {
                playbackRate = newPlaybackRate;
                resultBitmap |= 2;
            }
        }

        if (json.has("currentTime")) {
            long currentTimeMs = EqualityUtil.toLong(json.getDouble("currentTime"));
            if (currentTimeMs != currentTime) {
                currentTime = currentTimeMs;
                resultBitmap |= 2;
            }
            // The current time was present
            resultBitmap |= 0x0080;
        }

        if (json.has("supportedMediaCommands")) {
            long newSupportedMediaCommands = json.getLong("supportedMediaCommands");
            if (newSupportedMediaCommands != supportedMediaCommands) {
                supportedMediaCommands = newSupportedMediaCommands;
                resultBitmap |= 2;
            }
        }

        // The volume is only taken when statusNumber is 0
        if (json.has("volume") && statusNumber == 0) {
            JSONObject volume = json.getJSONObject("volume");
            double volumeLevel = volume.getDouble("level");
            if (volumeLevel != this.volumeLevel) {
                this.volumeLevel = volumeLevel;
                resultBitmap |= 2;
            }

            boolean muted = volume.getBoolean("muted");
            if (muted != this.muted) {
                this.muted = muted;
                resultBitmap |= 2;
            }
        }

        // A missing activeTrackIds becomes null. Going to or from null counts as a change. Arrays
        // of equal length are compared element by element, so [1,2] against [1,3] differs.
        long[] newActiveTrackIds = EqualityUtil.parseLongArray(json.has("activeTrackIds") ? json.getJSONArray("activeTrackIds") : null);
        boolean updateActiveTrackIds = false;
        if (newActiveTrackIds != null && activeTrackIds != null && activeTrackIds.length == newActiveTrackIds.length) {
            for (int i = 0; i < newActiveTrackIds.length; i++) {
                if (activeTrackIds[i] != newActiveTrackIds[i]) {
                    updateActiveTrackIds = true;
                    break;
                }
            }
        } else if (!(newActiveTrackIds == null && activeTrackIds == null)) {
            updateActiveTrackIds = true;
        }

        if (updateActiveTrackIds) {
            activeTrackIds = newActiveTrackIds;
            resultBitmap |= 2;
        }

        if (json.has("customData")) {
            // Any customData key counts as a change, even if its content is identical. Clearing
            // customDataJson makes writeToParcel serialize it again.
            customData = json.getJSONObject("customData");
            customDataJson = null;
            resultBitmap |= 2;
        }
        

        if (json.has("media")) {
            JSONObject media = json.getJSONObject("media");
            MediaInfo newMediaInfo = new MediaInfo(media);
            // Comparison is by equality, so a resent identical media object keeps the existing
            // instance and sets no bit.
            if (mediaInfo == null || !mediaInfo.equals(newMediaInfo)) {
                this.mediaInfo = newMediaInfo;
                resultBitmap |= 2;
            }

            if (media.has("metadata")) {
                // The metadata was present
                resultBitmap |= 4;
            }
        }

        if (json.has("currentItemId")) {
            int newCurrentItemId = json.getInt("currentItemId");
            if (this.currentItemId != newCurrentItemId) {
                this.currentItemId = newCurrentItemId;
                resultBitmap |= 2;
            }
        }

        // A missing preloadedItemId or loadingItemId becomes 0, so leaving it out of the message
        // clears it.
        int newPreloadedItemId = json.optInt("preloadedItemId", 0);
        if (preloadedItemId != newPreloadedItemId) {
            preloadedItemId = newPreloadedItemId;
            resultBitmap |= 0x0010;
        }


        int newLoadingItemId = json.optInt("loadingItemId", 0);
        if (loadingItemId != newLoadingItemId) {
            loadingItemId = newLoadingItemId;
            resultBitmap |= 2;
        }

        // This must come after playerState, idleReason, loadingItemId and mediaInfo are updated
        // above, because the check reads their new values.
        MediaInfo itemMediaInfo = mediaInfo;
        int streamType;
        if (null == itemMediaInfo) streamType = -1;
        else streamType = mediaInfo.onTransact();
        
        // A settled idle player resets all three item IDs to 0 and empties the queue. Any repeat
        // mode or items sent in this same message are ignored. Bit 8 is set only if the queue was
        // non-empty before.
        if (isIdleAndSettled(playerState, idleReason, loadingItemId, streamType)) {
            currentItemId = 0;
            loadingItemId = 0;
            preloadedItemId = 0;
            if (!queueItems.isEmpty()) {
                repeatMode = 0;
                queueItems.clear();
                itemIdToIndex.clear();
                resultBitmap |= 0x0008;
            }
            
            
        } else {
            boolean queueUpdated = false;

            if (json.has("repeatMode")) {
                Integer parsedRepeatMode = RepeatMode.fromString(json.getString("repeatMode"));
                // An unrecognized repeat mode string keeps the current mode.
                int newRepeatMode = parsedRepeatMode == null ? repeatMode : parsedRepeatMode.intValue();
                if (repeatMode != newRepeatMode) {
                    repeatMode = newRepeatMode;
                    queueUpdated = true;
                }
            }

            if (json.has("items")) {

                JSONArray queueItemsJson = json.getJSONArray("items");
                int queueItemsCount = queueItemsJson.length();

                // Maps each index in the new list to its item ID.
                SparseArray<Integer> idIndexMapping = new SparseArray<Integer>();
                // All item IDs are read first, so an entry without itemId throws before the queue
                // is touched.
                for (int i = 0; i < queueItemsCount; i++) {
                    idIndexMapping.put(i, queueItemsJson.getJSONObject(i).getInt("itemId"));
                }

                queueUpdated |= !(queueItems.size() == queueItemsCount);

                // Update the items.
                List<MediaQueueItem> newQueueItems = new ArrayList<o.MediaQueueItem>();
                for (int i = 0; i < queueItemsCount; i++) {
                    int id = idIndexMapping.get(i);
                    JSONObject queueItemJson = queueItemsJson.getJSONObject(i);
                    // Lookups use the old ID index, which setQueueItems replaces only after the
                    // loop. Known items are updated in place, so they keep their identity across
                    // updates.
                    MediaQueueItem item = getQueueItemById(id);
                    if (item == null) {
                        // A new entry for the current item is built from the current media info,
                        // then updated with that entry's JSON.
                        if (id == currentItemId && mediaInfo != null) {
                            MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
                            MediaQueueItem mediaQueueItem = builder.build();
                            mediaQueueItem.update(queueItemJson);
                            newQueueItems.add(mediaQueueItem);
                        } else {
                            item = new MediaQueueItem(queueItemJson);
                            newQueueItems.add(item);
                        }
                        queueUpdated = true;
                    } else {
                        queueUpdated |= item.update(queueItemJson);
                        newQueueItems.add(item);
                        // A known item that only moved still counts as a queue change. For
                        // example, ID 7 that was at index 2 and is now at index 0 sets the flag.
                        if (i != getIndexOfItemId(id)) queueUpdated = true;
                    }
                }

                // An empty "items" array clears the queue. The list and the ID index are replaced
                // together.
                setQueueItems(newQueueItems);
            }

            if (queueUpdated) {
                resultBitmap |= 8;
            }
        }
        

        // breakStatusPresent is recomputed only when the break status changes. It is true only
        // when the status has a break ID or a break clip ID.
        BreakStatus breakStatus = BreakStatus.fromJson(json.optJSONObject("breakStatus"));
        if ((this.breakStatus == null && breakStatus != null)
                || (this.breakStatus != null && !this.breakStatus.equals(breakStatus))) {
            this.breakStatusPresent = breakStatus != null && (breakStatus.getBreakId() != null
                    || breakStatus.getBreakClipId() != null);
            this.breakStatus = breakStatus;
            resultBitmap |= 32;
        }
        o.VideoInfo videoInfo = o.VideoInfo.fromJson(json.optJSONObject("videoInfo"));
        if ((this.videoInfo == null && videoInfo != null)
                || (this.videoInfo != null && !this.videoInfo.equals(videoInfo))) {
            this.videoInfo = videoInfo;
            resultBitmap |= 0x0040;
        }

        // The break info is applied to the existing media info in place. Bit 2 is set whenever the
        // key is present.
        if (json.has("breakInfo") && mediaInfo != null) {
            mediaInfo.values(json.getJSONObject("breakInfo"));
            resultBitmap |= 2;
        }
        
        if (json.has("queueData")) {
            QueueData.Builder builder = new QueueData.Builder();
            builder.fromJson(json.getJSONObject("queueData"));
            this.queueData = builder.build();
        }

        // A missing key clears the range. A present key sets bit 2 even if the range is unchanged.
        if (json.has("liveSeekableRange")) {
            liveSeekableRange = LiveSeekableRange.fromJson(json.optJSONObject("liveSeekableRange"));
            resultBitmap |= 2;
        } else if (liveSeekableRange != null) {
            liveSeekableRange = null;
            resultBitmap |= 2;
        }

        return resultBitmap;
    }

    /**
     * Gets the index of the <code>MediaQueueItem</code> associated with a given item ID.
     *
     * @param itemId The ID for a <code>MediaQueueItem</code>.
     * @return The index of the <code>MediaQueueItem</code> for <code>itemId</code>,
     *     or <code>null</code> if the ID is not in the queue.
     */
    public Integer getIndexOfItemId(int itemId) {
        return itemIdToIndex.get(itemId);
    }
    
    
    // Idle reasons: 1 finished, 2 cancelled, 3 interrupted; stream type 2 keeps a cancelled queue.
    private static final boolean isIdleAndSettled(int playerState,
            int idleReason, int loadingItemId, int mediaInfoStreamType) {
        // Only player state 1 (IDLE) can be settled. Idle reasons 1 and 3 settle only when no item
        // is loading. Reason 2 settles unless the stream type is 2. Reasons 0 and 4 always settle.
        if (playerState != 1) return false;
        switch(idleReason) {
            case 1:
            case 3:
                return loadingItemId == 0;
            case 2:
                return mediaInfoStreamType != 2;
            default:
                return true;
        }
    }

    /**
     * Both structures are cleared before refilling so they stay in step. A null list leaves the
     * queue empty. If an ID appears twice, both items stay in the list but the map points to the
     * later index.
     */
    private final void setQueueItems(List<MediaQueueItem> items) {
        queueItems.clear();
        itemIdToIndex.clear();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaQueueItem item = items.get(i);
                queueItems.add(item);
                itemIdToIndex.put(item.getItemId(), i);
            }
        }
    }

    public MediaQueueItem findQueueItemById(int itemId) {
        return getQueueItemById(itemId);
    }

    /**
     * Writes the outer breakStatusPresent directly without changing breakStatus. The next break
     * status change in updateFromJson recomputes the flag.
     */
    public class RemoteFlagSetter {
        public void setBreakStatusPresent(boolean breakStatusPresent) {
            MediaStatus.this.breakStatusPresent = breakStatusPresent;
        }
    }
}
