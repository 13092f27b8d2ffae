/*
 * Writes fields to an Android Parcel and reads them back, framing each field as a size int, then a
 * key int, then its value. startField writes the frame header, and closeField later fills in the
 * size once the value has been written. findIgnoreUnknownProperties(int) walks frames forward
 * until it reaches a key. findIgnoreUnknownProperties() opens a nested instance over the same
 * parcel that shares the three method and type caches.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class sortedSet extends getTwoDigitYear {
    private final Parcel parcel;
    private final int startPosition;
    private final int endPosition;
    /**
     * Read cursor pointing at the start of the next unread frame; each frame's size is added to it
     * while searching for a key.
     */
    private int currentPosition;
    private final String updateHead;
    /**
     * Maps each started key to the parcel position of its size placeholder, so closeField can
     * patch that slot.
     */
    private final SparseIntArray keyPositions = new SparseIntArray();
    /**
     * Key of the field most recently started; -1 means none yet, so closeField writes nothing.
     */
    private int lastKey = -1;
    /**
     * Key of the frame read last; it stays -1 until a frame has been read.
     */
    private int currentKey = -1;

    private sortedSet(Parcel parcel, int offset, int endPosition, String prefix,
               gregorianToJulian<String, Method> getMethods,
               gregorianToJulian<String, Method> setMethods,
               gregorianToJulian<String, Class> typecaches) {
        super(getMethods, setMethods, typecaches);
        this.parcel = parcel;
        startPosition = offset;
        this.endPosition = endPosition;
        currentPosition = startPosition;
        updateHead = prefix;
    }

    /**
     * Works from the parcel's current position up to its data size, with an empty prefix and fresh
     * caches.
     */
    public sortedSet(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new gregorianToJulian<>(),
                new gregorianToJulian<>(), new gregorianToJulian<>());
    }

    @Override
    public boolean findIgnoreUnknownProperties(int fieldNumber) {
        while (currentPosition < endPosition) {
            // Keys are compared as decimal strings, so a current key of 2 sorts after field 10 and
            // ends the search with false.
            if (currentKey == fieldNumber) {
                return true;
            } else if (String.valueOf(currentKey).compareTo(String.valueOf(fieldNumber)) > 0) {
                return false;
            }
            // Each frame begins with its total size, counted from the size int itself, so adding
            // that size to currentPosition lands on the next frame.
            parcel.setDataPosition(currentPosition);
            final int size = parcel.readInt();
            currentKey = parcel.readInt();
            currentPosition += size;
        }
        // Reached once the range is used up; true only if the last frame read carries the
        // requested key.
        return currentKey == fieldNumber;
    }

    @Override
    public void startField(int n) {
        // Closing first patches the size of the previous field, so fields can be started back to
        // back without separate closes.
        closeField();
        lastKey = n;
        keyPositions.put(n, parcel.dataPosition());
        // The zero reserves the size slot that closeField later overwrites.
        BuiltInFictitiousFunctionClassFactory(0);
        BuiltInFictitiousFunctionClassFactory(n);
    }

    @Override
    public void closeField() {
        if (lastKey >= 0) {
            final int pos = keyPositions.get(lastKey);
            final int value = parcel.dataPosition();
            parcel.setDataPosition(pos);
            // The size is measured from the placeholder, so it covers the size int, the key and
            // the value; for example, a placeholder at 100 and a position of 120 store 20.
            parcel.writeInt(value - pos);
            parcel.setDataPosition(value);
        }
    }

    @Override
    protected getTwoDigitYear findIgnoreUnknownProperties() {
        final Parcel p = parcel;
        final int pos = p.dataPosition();
        // Before any frame is read, the child may range to the end; after that it stops at the
        // next unread frame.
        final int size = (currentPosition == startPosition ? endPosition : currentPosition);
        // Each nesting level adds two spaces to the prefix.
        final String s = updateHead + "  ";
        return new sortedSet(p, pos, size, s, setIconSize, findIgnoreUnknownProperties, ProtoBufTypeBuilder);
    }

    @Override
    public void findIgnoreUnknownProperties(byte[] value) {
        // A length of -1 marks null, which setIconSize() turns back into null; any other length is
        // followed by the bytes.
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void setIconSize(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeParcelableValue(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }

    @Override
    public void writeBooleanValue(boolean value) {
        // Booleans are stored as ints, and the reader treats any nonzero int as true.
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    protected void setIconSize(CharSequence cs) {
        TextUtils.writeToParcel(cs, parcel, 0);
    }

    @Override
    protected CharSequence OverwritingInputMerger() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int getPurchaseDetailsMap() {
        return parcel.readInt();
    }

    @Override
    public String getCertificatePinner() {
        return parcel.readString();
    }

    @Override
    public byte[] setIconSize() {
        final int size = parcel.readInt();
        if (size < 0) {
            return null;
        } else {
            byte[] b = new byte[size];
            parcel.readByteArray(b);
            return b;
        }
    }

    @Override
    public <T extends Parcelable> T readParcelableValue() {
        // Uses this class's class loader to resolve the parcelable's class.
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public boolean ProtoBufTypeBuilder() {
        return parcel.readInt() != 0;
    }
}
