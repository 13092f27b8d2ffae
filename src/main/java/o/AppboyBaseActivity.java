/*
 * A Parcelable value that pairs a ParcelPayload with a JSONObject. writeToParcel turns the JSON
 * into a string, then writes the payload and that string as fields 2 and 3 between
 * CircleLayerDsl.beginHeader and endHeader. Builder collects both values before construction.
 * Equality compares the JSON by content rather than by reference.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzdr;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class AppboyBaseActivity extends KPropertyImplKt {
    public static final Parcelable.Creator<AppboyBaseActivity> CREATOR = new zzdr();
    /**
     * Serialized JSON, refreshed on every writeToParcel call; null when json is null.
     */
    String jsonString;
    private final JSONObject json;
    private final ParcelPayload velocity;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        JSONObject jSONObject = this.json;
        // Must run before the field writes so that field 3 carries the current JSON; a non-null
        // object is serialized through JSONObjectInstrumentation.toString.
        this.jsonString = jSONObject == null ? null : !(jSONObject instanceof JSONObject) ? jSONObject.toString() : JSONObjectInstrumentation.toString(jSONObject);
        // The value returned by beginHeader is handed back to endHeader, so every field write has
        // to sit between those two calls.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeParcelable(parcel, 2, getVelocity(), i, false);
        CircleLayerDsl.writeString(parcel, 3, this.jsonString, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }

    public AppboyBaseActivity(ParcelPayload velocity, JSONObject jSONObject) {
        this.velocity = velocity;
        this.json = jSONObject;
    }

    /**
     * Any value left unset stays null and is passed to the constructor as null.
     */
    public static class Builder {
        private JSONObject json;
        private ParcelPayload velocity;

        public Builder setVelocity(ParcelPayload velocity) {
            this.velocity = velocity;
            return this;
        }

        public Builder setJson(JSONObject json) {
            this.json = json;
            return this;
        }

        public AppboyBaseActivity build() {
            return new AppboyBaseActivity(this.velocity, this.json);
        }
    }

    public ParcelPayload getVelocity() {
        return this.velocity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppboyBaseActivity)) {
            return false;
        }
        AppboyBaseActivity appboyBaseActivity = (AppboyBaseActivity) obj;
        // Compares JSON by content through JsonUtils.areJsonValuesEquivalent, and velocity through
        // Objects.equal.
        if (!com.google.android.gms.common.util.JsonUtils.areJsonValuesEquivalent(this.json, appboyBaseActivity.json)) {
            return false;
        }
        return com.google.android.gms.common.internal.Objects.equal(this.velocity, appboyBaseActivity.velocity);
    }

    @Override
    public int hashCode() {
        // Combines velocity with the JSON's string form, which is "null" when json is null.
        return com.google.android.gms.common.internal.Objects.hashCode(this.velocity, String.valueOf(this.json));
    }
}
