/*
 * Mutable pair of a long time and a float value, with value-based equality and hashing and a
 * readable toString; setters change both fields after construction.
 */
package o;

public final class DataPointAtTime {
    private long time;
    private float dataPoint;

    public DataPointAtTime(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }

    @Override
    public String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }

    /**
     * Changing either field changes equals and hashCode, so don't mutate an instance while it is
     * stored in a hash-based collection.
     */
    public final void setTime(long time) {
        this.time = time;
    }

    public final void setDataPoint(float dataPoint) {
        this.dataPoint = dataPoint;
    }

    @Override
    public int hashCode() {
        // Float.floatToIntBits agrees with the Float.compare test in equals: NaN equals NaN, and
        // 0.0f differs from -0.0f, so equal points always hash alike.
        return (Long.hashCode(this.time) * 31) + Float.floatToIntBits(this.dataPoint);
    }

    public final long getTime() {
        return this.time;
    }

    public final float getDataPoint() {
        return this.dataPoint;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof DataPointAtTime)) {
                return false;
            }
            DataPointAtTime other = (DataPointAtTime) object;
            if (this.time == other.time) {
                return Float.compare(this.dataPoint, other.dataPoint) == 0;
            }
            return false;
        }
        return true;
    }
}
