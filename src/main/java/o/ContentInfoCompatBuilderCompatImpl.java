/*
 * Server-side dispatcher for a binder interface: incoming transactions are decoded from one Parcel
 * and routed to abstract service methods that subclasses implement, and replies are written to a
 * second Parcel. The constructor hands the interface descriptor to BaseBinder. onCustomTransact
 * switches on the transaction code, reads each argument in a fixed order, calls
 * ParcelHelper.checkNoDataAvail, invokes the matching method and then writes the reply. This class
 * only converts between parcels and method calls; all service behaviour comes from subclasses.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ContentInfoCompatBuilderCompatImpl extends BaseBinder implements MeasurementService {
    public ContentInfoCompatBuilderCompatImpl() {
        // The descriptor string is passed to BaseBinder and is the only place this class names the
        // interface it serves.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    // Dispatches an incoming transaction by its code; unknown codes return false
    @Override
    protected final boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Stays true for every handled code. Only the default branch sets it to false, so codes 3
        // and 8, and any code outside 1 to 20, are reported as not handled.
        boolean z = true;
        switch (i) {
            case 1:
                // Parcel reads are positional, so arguments must be read in the exact order the
                // caller wrote them: here a RequestParcel, then a ContextParcel. Swapping two
                // reads would decode the wrong bytes.
                RequestParcel request = (RequestParcel) ParcelHelper.readParcelable(parcel, RequestParcel.CREATOR);
                ContextParcel context = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                // Every handled case makes this call after its last argument is read and before
                // the service method runs.
                ParcelHelper.checkNoDataAvail(parcel);
                setWithViews(request, context);
                // writeNoException is written first, so the caller reads the status header before
                // any result; codes without a result write nothing after it.
                parcel2.writeNoException();
                break;
            case 2:
                EntryParcel entry = (EntryParcel) ParcelHelper.readParcelable(parcel, EntryParcel.CREATOR);
                ContextParcel context2 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                setWithPermission(entry, context2);
                parcel2.writeNoException();
                break;
            case 4:
                ContextParcel context3 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                removeViews(context3);
                parcel2.writeNoException();
                break;
            case 5:
                RequestParcel request2 = (RequestParcel) ParcelHelper.readParcelable(parcel, RequestParcel.CREATOR);
                String readString = parcel.readString();
                String readString1 = parcel.readString();
                ParcelHelper.checkNoDataAvail(parcel);
                putString(request2, readString, readString1);
                parcel2.writeNoException();
                break;
            case 6:
                ContextParcel context4 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                clearViews(context4);
                parcel2.writeNoException();
                break;
            case 7:
                ContextParcel context5 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                // Booleans are read through ParcelHelper.readBool rather than a Parcel method, so
                // their encoding follows that helper on both sides.
                boolean readBool = ParcelHelper.readBool(parcel);
                ParcelHelper.checkNoDataAvail(parcel);
                java.util.List listViews = listViews(context5, readBool);
                parcel2.writeNoException();
                parcel2.writeTypedList(listViews);
                break;
            case 9:
                RequestParcel request3 = (RequestParcel) ParcelHelper.readParcelable(parcel, RequestParcel.CREATOR);
                String readString2 = parcel.readString();
                ParcelHelper.checkNoDataAvail(parcel);
                byte[] bytesFor = bytesFor(request3, readString2);
                parcel2.writeNoException();
                // The byte array result is written with writeByteArray after the status header;
                // Parcel encodes a null array differently from an empty one, so the caller can
                // tell them apart.
                parcel2.writeByteArray(bytesFor);
                break;
            case 10:
                // Code 10 starts with a long, which must be read before the three strings because
                // the reads follow the written order.
                long readLong = parcel.readLong();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                ParcelHelper.checkNoDataAvail(parcel);
                logEvent(readLong, readString3, readString4, readString5);
                parcel2.writeNoException();
                break;
            case 11:
                ContextParcel context6 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                String nameOf = nameOf(context6);
                parcel2.writeNoException();
                // The single String result follows the status header; writeString also accepts
                // null.
                parcel2.writeString(nameOf);
                break;
            case 12:
                RecordParcel record = (RecordParcel) ParcelHelper.readParcelable(parcel, RecordParcel.CREATOR);
                ContextParcel context7 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                applyBuilder(record, context7);
                parcel2.writeNoException();
                break;
            case 13:
                RecordParcel record2 = (RecordParcel) ParcelHelper.readParcelable(parcel, RecordParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                applyBuilderOnly(record2);
                parcel2.writeNoException();
                break;
            case 14:
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                boolean readBool2 = ParcelHelper.readBool(parcel);
                // Here the ContextParcel is read last, after the two strings and the flag, whereas
                // cases 1, 2 and 12 read it after another parcelable.
                ContextParcel context8 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                java.util.List queryList = queryList(readString6, readString7, readBool2, context8);
                parcel2.writeNoException();
                parcel2.writeTypedList(queryList);
                break;
            case 15:
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                boolean readBool3 = ParcelHelper.readBool(parcel);
                ParcelHelper.checkNoDataAvail(parcel);
                java.util.List queryFiltered = queryFiltered(readString8, readString9, readString10, readBool3);
                parcel2.writeNoException();
                parcel2.writeTypedList(queryFiltered);
                break;
            case 16:
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                ContextParcel context9 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                java.util.List queryByViews = queryByViews(readString11, readString12, context9);
                parcel2.writeNoException();
                parcel2.writeTypedList(queryByViews);
                break;
            case 17:
                String readString13 = parcel.readString();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                ParcelHelper.checkNoDataAvail(parcel);
                java.util.List queryTriple = queryTriple(readString13, readString14, readString15);
                parcel2.writeNoException();
                parcel2.writeTypedList(queryTriple);
                break;
            case 18:
                ContextParcel context10 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                deleteViews(context10);
                parcel2.writeNoException();
                break;
            case 19:
                // Code 19 decodes a platform Bundle with Bundle.CREATOR through the same helper
                // used for the other parcelable types.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ContextParcel context11 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                storeBundle(bundle, context11);
                parcel2.writeNoException();
                break;
            case 20:
                ContextParcel context12 = (ContextParcel) ParcelHelper.readParcelable(parcel, ContextParcel.CREATOR);
                ParcelHelper.checkNoDataAvail(parcel);
                resetViews(context12);
                parcel2.writeNoException();
                break;
            // Unlisted codes leave the reply Parcel untouched, and the false result tells the
            // caller this method did not handle the code.
            default:
                z = false;
                break;
        }
        return z;
    }
}
