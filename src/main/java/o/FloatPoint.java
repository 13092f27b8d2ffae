/*
 * A mutable pair of float coordinates that can travel in a Parcel and be reused through a shared
 * static pool. obtain() and copy() take an instance from the pool, and recycle() gives one back.
 * CREATOR builds points from a Parcel by reading x and then y.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatPoint extends merge.valueOf {
    public static final Parcelable.Creator<FloatPoint> CREATOR = new Parcelable.Creator<FloatPoint>() {
        @Override // android.os.Parcelable.Creator
        public FloatPoint createFromParcel(Parcel source) {
            // Starts from zero and then overwrites both coordinates, so the Parcel must hold x
            // followed by y.
            FloatPoint result = new FloatPoint(0.0f, 0.0f);
            result.readFromParcel(source);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public FloatPoint[] newArray(int size) {
            return new FloatPoint[size];
        }
    };
    private static merge<FloatPoint> POOL = merge.valueOf(32, new FloatPoint(0.0f, 0.0f));
    public float x;
    public float y;

    static {
        POOL.cancelAll(0.5F);
    }

    public FloatPoint() {
    }

    public FloatPoint(float x2, float y2) {
        this.x = x2;
        this.y = y2;
    }

    public static FloatPoint obtain(float x2, float y2) {
        FloatPoint result = POOL.INotificationSideChannel();
        result.x = x2;
        result.y = y2;
        return result;
    }

    /**
     * Unlike obtain(x, y), this sets no field, so the coordinates are whatever the pooled instance
     * already holds.
     */
    public static FloatPoint obtain() {
        return POOL.INotificationSideChannel();
    }

    public static FloatPoint copy(FloatPoint point) {
        FloatPoint result = POOL.INotificationSideChannel();
        result.x = point.x;
        result.y = point.y;
        return result;
    }

    public static void recycle(FloatPoint point) {
        POOL.INotificationSideChannel(point);
    }

    public void readFromParcel(Parcel source) {
        this.x = source.readFloat();
        this.y = source.readFloat();
    }

    @Override // o.merge.valueOf
    protected merge.valueOf cancelAll() {
        return new FloatPoint(0.0f, 0.0f);
    }
}
