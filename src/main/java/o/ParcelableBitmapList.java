/*
 * Parcelable holder of an integer id and a list. It is written to a parcel as two numbered fields
 * and rebuilt through CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zaab;

import java.util.ArrayList;
import java.util.List;

public class ParcelableBitmapList extends ParcelableBase {
    
    public static final Parcelable.Creator<ParcelableBitmapList> CREATOR =
            new zaab();
    
    private final int id;
    
    /**
     * Stays null until addBitmap runs if the constructor was given null. The constructor keeps the
     * caller's list object itself, so later additions also appear in that list.
     */
    private List bitmaps;
    
    public ParcelableBitmapList(int id, List bitmaps) {
        this.id = id;
        this.bitmaps = bitmaps;
    }
    
    public final void addBitmap(ParcelEntry bitmap) {
        if (bitmaps == null) {
            bitmaps = new ArrayList();
        }
        bitmaps.add(bitmap);
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a start position that endHeader needs to close the record. The two
        // writes between them are tagged 1 and 2.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 1, id);
        CircleLayerDsl.writeParcelableList(parcel, 2, bitmaps, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
    
    public final List getBitmaps() {
        return bitmaps;
    }
    
    public final int getId() {
        return id;
    }
}
