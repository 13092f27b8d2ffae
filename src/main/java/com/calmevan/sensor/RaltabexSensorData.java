/*
 * Abstract Parcelable base for sensor readings: both constructors call StringDecoder.prepare with
 * the same number, and writeToParcel writes nothing unless a subclass overrides it.
 */
package com.calmevan.sensor;

import android.os.Parcel;
import android.os.Parcelable;

import support.StringDecoder;

public abstract class RaltabexSensorData implements Parcelable {
    public RaltabexSensorData() {
        StringDecoder.prepare(9100098793117408379L);
    }

    public RaltabexSensorData(final int n) {
        StringDecoder.prepare(9100098793117408379L);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
    }
}
