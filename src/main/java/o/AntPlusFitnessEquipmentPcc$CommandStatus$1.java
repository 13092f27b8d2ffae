/*
 * Immutable Parcelable value made of an entity id byte, an attribute id byte and a string, with
 * value-based equality, a matching hash and a readable toString; it is written as fields 2 to 4
 * and rebuilt by the zzj CREATOR.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzj;

public final class AntPlusFitnessEquipmentPcc$CommandStatus$1 extends ParcelableBase implements AntPlusFitnessEquipmentPcc$IEllipticalDataReceiver
{
    public static final Parcelable.Creator<AntPlusFitnessEquipmentPcc$CommandStatus$1> CREATOR;
    private final byte attributeId;
    private final byte entityId;
    private final String value;
    
    static {
        CREATOR = new zzj();
    }
    
    public AntPlusFitnessEquipmentPcc$CommandStatus$1(final byte entityId, final byte attributeId, final String value) {
        this.entityId = entityId;
        this.attributeId = attributeId;
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Exact class comparison means only instances of this same class can be equal, and
            // then only when all three fields match.
            if (this.getClass() == o.getClass()) {
                final AntPlusFitnessEquipmentPcc$CommandStatus$1 other = (AntPlusFitnessEquipmentPcc$CommandStatus$1)o;
                if (this.entityId != other.entityId) {
                    return false;
                }
                if (this.attributeId != other.attributeId) {
                    return false;
                }
                if (!this.value.equals(other.value)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 31 over the same three fields that equals compares, so
        // equal objects hash alike; for entityId 1 and attributeId 2 it gives ((1 + 31) * 31 + 2)
        // * 31 = 30814 plus the string's hash. Bytes are signed, so negative ids lower the sum.
        return ((this.entityId + 31) * 31 + this.attributeId) * 31 + this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        return "AmsEntityUpdateParcelable{, mEntityId=" + this.entityId + ", mAttributeId=" + this.attributeId + ", mValue='" + this.value + '\'' + '}';
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeByte(parcel, 2, this.entityId);
        ParcelWriter.writeByte(parcel, 3, this.attributeId);
        ParcelWriter.writeString(parcel, 4, this.value, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
