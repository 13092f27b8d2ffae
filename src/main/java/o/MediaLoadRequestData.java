/*
 * Holds the parameters of a media load request and converts them to and from JSON, and writes them
 * into a Parcel. Instances come from the nested Builder, which fromJson also fills key by key from
 * a JSON object. toJson writes the same keys back and leaves out absent optional values, while
 * writeToParcel writes each field under a numbered id. All fields except requestId and jsonString
 * are final. A currentTime of -1 marks an unset position in the Builder, in fromJson and in toJson
 * alike.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.zzby;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaLoadRequestData extends AbstractSafeParcelable {
    /**
     * Used only by toJson, to report a JSONException before it returns an empty object.
     */
    private static final Logger2 LOG = new Logger2("MediaLoadRequestData");
    public static final Parcelable.Creator<MediaLoadRequestData> CREATOR = new zzby();
    private final Boolean autoplay;
    private final long[] activeTrackIds;
    private final String atvCredentials;
    private final String atvCredentialsType;
    private final JSONObject customData;
    private final long currentTime;
    private final String credentials;
    private final String credentialsType;
    private long requestId;
    private final MediaInfo mediaInfo;
    /**
     * Package-private copy of customData in string form; writeToParcel refills it on every call
     * and writes it as field 8 in place of the JSONObject.
     */
    String jsonString;
    private final double playbackRate;
    private final QueueData queueData;

    public MediaLoadRequestData(MediaInfo mediaInfo, QueueData queueData, Boolean autoplay, long currentTime,
                                double playbackRate, long[] activeTrackIds, String customData, String credentials, String credentialsType, String atvCredentials,
                                String atvCredentialsType, long requestId) {
        // customData arrives as a string and is turned into a JSONObject by
        // EqualityUtil.toJsonObject; every other argument passes unchanged to the private
        // constructor.
        this(mediaInfo, queueData, autoplay, currentTime, playbackRate, activeTrackIds, EqualityUtil.toJsonObject(customData), credentials, credentialsType, atvCredentials,
                atvCredentialsType, requestId);
    }

    /**
     * Missing keys keep the Builder defaults, with two exceptions: autoplay is set to null and
     * currentTime is set to -1 explicitly.
     */
    public static MediaLoadRequestData fromJson(JSONObject json) {
        Builder builder = new Builder();
        try {
            if (json.has("media")) {
                builder.setMediaInfo(new MediaInfo(json.getJSONObject("media")));
            }
            if (json.has("queueData")) {
                QueueData.Builder queueBuiler = new QueueData.Builder();
                queueBuiler.setJson(json.getJSONObject("queueData"));
                builder.setQueueData(queueBuiler.build());
            }
            if (json.has("autoplay")) {
                builder.setAutoplay(json.getBoolean("autoplay"));
            } else {
                // Null rather than the Builder's default of true, so a later toJson leaves the
                // autoplay key out instead of adding one.
                builder.setAutoplay(null);
            }
            if (json.has("currentTime")) {
                // The JSON number goes through EqualityUtil.toMillis, and toJson applies
                // EqualityUtil.toSeconds on the way back.
                builder.setCurrentTime(EqualityUtil.toMillis(json.getDouble("currentTime")));
            } else {
                builder.setCurrentTime(-1);
            }
            // A missing key gives 1.0. A present value outside 0.5 to 2.0 makes setPlaybackRate
            // throw IllegalArgumentException, which the JSONException catch below does not handle,
            // so it reaches the caller.
            builder.setPlaybackRate(json.optDouble("playbackRate", 1.0));
            builder.setCredentials(EqualityUtil.optNullableString(json, "credentials"));
            builder.setCredentialsType(EqualityUtil.optNullableString(json, "credentialsType"));
            builder.setAtvCredentials(EqualityUtil.optNullableString(json, "atvCredentials"));
            builder.setAtvCredentialsType(EqualityUtil.optNullableString(json, "atvCredentialsType"));
            // optLong returns 0 when requestId is absent or cannot be read as a number.
            builder.setRequestId(json.optLong("requestId"));
            JSONArray tracks = json.optJSONArray("activeTrackIds");
            if (tracks != null) {
                long[] ids = new long[tracks.length()];
                for (int i = 0; i < tracks.length(); i++) {
                    // getLong throws JSONException for an element that is not a number. For
                    // example, with [1, "x"] the loop stops at index 1, setActiveTrackIds and
                    // setCustomData are never reached, and the catch builds a request with no
                    // track ids or custom data.
                    ids[i] = tracks.getLong(i);
                }
                builder.setActiveTrackIds(ids);
            }
            builder.setCustomData(json.optJSONObject("customData"));
            return builder.build();
        } catch (JSONException e) {
            // Values set before the failing key are kept, and the remaining fields take the
            // Builder defaults.
            return builder.build();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLoadRequestData)) {
            return false;
        }
        MediaLoadRequestData otherRequestData = (MediaLoadRequestData) other;
        // customData is compared by JsonUtil.areEquivalent rather than by reference, and a
        // mismatch returns false before any other field is checked.
        if (!JsonUtil.areEquivalent(customData, otherRequestData.customData)) {
            return false;
        }
        // Track ids are compared by content through Arrays.equals and primitives with ==, so two
        // requests holding distinct but equal arrays are equal.
        return ObjectUtils.equal(mediaInfo, otherRequestData.mediaInfo) && ObjectUtils.equal(queueData, otherRequestData.queueData) && ObjectUtils.equal(autoplay, otherRequestData.autoplay) && currentTime == otherRequestData.currentTime && playbackRate == otherRequestData.playbackRate && Arrays.equals(activeTrackIds, otherRequestData.activeTrackIds) && ObjectUtils.equal(credentials, otherRequestData.credentials) && ObjectUtils.equal(credentialsType, otherRequestData.credentialsType) && ObjectUtils.equal(atvCredentials, otherRequestData.atvCredentials) && ObjectUtils.equal(atvCredentialsType, otherRequestData.atvCredentialsType) && requestId == otherRequestData.requestId;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; the track ids contribute a content-based hash and
        // customData contributes its string form.
        int result = ObjectUtils.hash(mediaInfo, queueData, autoplay, Long.valueOf(currentTime), Double.valueOf(playbackRate), Integer.valueOf(Arrays.hashCode(activeTrackIds)), String.valueOf(customData), credentials, credentialsType, atvCredentials, atvCredentialsType, Long.valueOf(requestId));
        return result;
    }

    /**
     * Writes the keys that fromJson reads. On a JSONException it logs and returns an empty object,
     * not a partly filled one.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (mediaInfo != null) {
                json.put("media", mediaInfo.toJson());
            }
            if (queueData != null) {
                json.put("queueData", queueData.toJson());
            }
            // putOpt skips null values, so a null autoplay, credential field or customData leaves
            // its key out entirely.
            json.putOpt("autoplay", autoplay);
            // -1 is the unset marker and is never written; any other value, including 0, is
            // converted by EqualityUtil.toSeconds.
            if (currentTime != -1) {
                json.put("currentTime", EqualityUtil.toSeconds(currentTime));
            }
            json.put("playbackRate", playbackRate);
            json.putOpt("credentials", credentials);
            json.putOpt("credentialsType", credentialsType);
            json.putOpt("atvCredentials", atvCredentials);
            json.putOpt("atvCredentialsType", atvCredentialsType);
            if (activeTrackIds != null) {
                JSONArray trackIds = new JSONArray();
                for (int i = 0; i < activeTrackIds.length; i++) {
                    // put(index, value) fills the array in order, so activeTrackIds {3, 7} becomes
                    // [3, 7].
                    trackIds.put(i, activeTrackIds[i]);
                }
                json.put("activeTrackIds", trackIds);
            }
            json.putOpt("customData", customData);
            // requestId and playbackRate are always written, even at their defaults of 0 and 1.0.
            json.put("requestId", requestId);
            return json;
        } catch (JSONException e) {
            LOG.error("Error transforming MediaLoadRequestData into JSONObject", e);
            return new JSONObject();
        }
    }

    /**
     * Writes fields 2 through 13 between a header and a footer; the position returned by
     * writeHeader must be passed to writeFooter to close the block.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JSONObject customData = this.customData;
        // customData is turned into a string first and kept in jsonString, since the parcel
        // carries it as a string in field 8; a null customData stays null.
        this.jsonString = customData == null ? null : customData instanceof JSONObject ? JSONObjectInstrumentation.toString(customData) : customData.toString();
        int dest = ParcelWriter.writeHeader(out);
        ParcelWriter.writeParcelable(out, 2, mediaInfo(), flags, false);
        ParcelWriter.writeParcelable(out, 3, queueData(), flags, false);
        ParcelWriter.writeBoolean(out, 4, autoplay(), false);
        ParcelWriter.writeLong(out, 5, currentTime());
        ParcelWriter.writeDouble(out, 6, playbackRate());
        ParcelWriter.writeLongArray(out, 7, activeTrackIds(), false);
        ParcelWriter.writeString(out, 8, this.jsonString, false);
        ParcelWriter.writeString(out, 9, credentials(), false);
        ParcelWriter.writeString(out, 10, credentialsType(), false);
        ParcelWriter.writeString(out, 11, this.atvCredentials, false);
        ParcelWriter.writeString(out, 12, this.atvCredentialsType, false);
        ParcelWriter.writeLong(out, 13, requestId());
        ParcelWriter.writeFooter(out, dest);
    }

    public Boolean autoplay() {
        return this.autoplay;
    }

    /**
     * Stores every argument as given. The activeTrackIds array is not copied, so later changes to
     * it show through activeTrackIds() and change the results of equals and hashCode.
     */
    private MediaLoadRequestData(MediaInfo mediaInfo, QueueData queueData, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, JSONObject customData, String credentials, String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
        this.credentials = credentials;
        this.credentialsType = credentialsType;
        this.atvCredentials = atvCredentials;
        this.atvCredentialsType = atvCredentialsType;
        this.requestId = requestId;
    }

    public long requestId() {
        return this.requestId;
    }

    public QueueData queueData() {
        return this.queueData;
    }

    public double playbackRate() {
        return this.playbackRate;
    }

    public MediaInfo mediaInfo() {
        return this.mediaInfo;
    }

    public long currentTime() {
        return this.currentTime;
    }

    public String credentials() {
        return this.credentials;
    }

    public long[] activeTrackIds() {
        return this.activeTrackIds;
    }

    public String credentialsType() {
        return this.credentialsType;
    }

    /**
     * Collects the request fields for build(). The defaults are autoplay true, currentTime -1
     * (unset), playbackRate 1.0, requestId 0, and null for the rest. Every setter returns the
     * builder for chaining, and only setPlaybackRate checks its argument.
     */
    public static class Builder {
        private long[] activeTrackIds;
        private Boolean autoplay = true;
        private String atvCredentials;
        private String atvCredentialsType;
        private String credentials;
        private String credentialsType;
        private JSONObject customData;
        private long currentTime = -1;
        private MediaInfo mediaInfo;
        private double playbackRate = 1.0;
        private QueueData queueData;
        private long requestId;

        public MediaLoadRequestData build() {
            return new MediaLoadRequestData(this.mediaInfo, this.queueData, this.autoplay, this.currentTime, this.playbackRate, this.activeTrackIds, this.customData, this.credentials, this.credentialsType, this.atvCredentials, this.atvCredentialsType,
                    this.requestId);
        }

        public Builder setPlaybackRate(double playbackRate) {
            // Accepts 0.5 through 2.0 inclusive. Double.compare ranks NaN above every number, so
            // NaN is rejected too; for example, 2.0 passes while 2.01 and 0.4 throw.
            if (Double.compare(playbackRate, 2.0) > 0 || Double.compare(playbackRate, 0.5) < 0) {
                throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
            }
            this.playbackRate = playbackRate;
            return this;
        }

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setAutoplay(Boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setQueueData(QueueData queueData) {
            this.queueData = queueData;
            return this;
        }

        /**
         * Pass -1 to leave the position unset, and toJson then leaves currentTime out.
         */
        public Builder setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        public Builder setCredentials(String credentials) {
            this.credentials = credentials;
            return this;
        }

        public Builder setActiveTrackIds(long[] activeTrackIds) {
            this.activeTrackIds = activeTrackIds;
            return this;
        }

        public final Builder setRequestId(long requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setAtvCredentials(String atvCredentials) {
            this.atvCredentials = atvCredentials;
            return this;
        }

        public Builder setAtvCredentialsType(String atvCredentialsType) {
            this.atvCredentialsType = atvCredentialsType;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public Builder setCredentialsType(String credentialsType) {
            this.credentialsType = credentialsType;
            return this;
        }
    }
}
