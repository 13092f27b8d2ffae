/*
 * Immutable value key made of a position, offset, count and selected flag. equals and hashCode
 * both cover all four fields, so keys built from the same values match in hash maps and sets.
 */
package o;

public class PositionKey {
    private static int counter = 1;
    private static int lastCounter;
    public final int count;
    public final int offset;
    public final int position;
    public final boolean selected;

    /**
     * Arguments are taken in the order position, offset, count, selected, which differs from the
     * order the fields are declared.
     */
    public PositionKey(int i2, int i3, int i4, boolean z) {
        this.position = i2;
        this.offset = i3;
        this.count = i4;
        this.selected = z;
    }

    @Override
    public boolean equals(Object obj) {
        int i2 = 2 % 2;
        int i3 = lastCounter;
        int i4 = i3 + 79;
        counter = i4 % 128;
        int i5 = i4 % 2;
        // An identity match returns true before any field is read.
        if (this == obj) {
            int i6 = i3 + 63;
            counter = i6 % 128;
            int i7 = i6 % 2;
            return true;
        }
        if (obj != null) {
            int i8 = counter + 119;
            lastCounter = i8 % 128;
            int i9 = i8 % 2;
            // Uses an exact class match instead of instanceof, so a subclass instance is never
            // equal to a plain PositionKey and equals stays symmetric.
            if (getClass() == obj.getClass()) {
                PositionKey positionKey = (PositionKey) obj;
                // The three int fields are compared first; the selected flag matters only when all
                // three match.
                if (this.position == positionKey.position && this.offset == positionKey.offset && this.count == positionKey.count) {
                    int i10 = counter + 33;
                    lastCounter = i10 % 128;
                    if (i10 % 2 == 0) {
                        if (this.selected == positionKey.selected) {
                            return true;
                        }
                    } else {
                        int i11 = 24 / 0;
                        if (this.selected == positionKey.selected) {
                            return true;
                        }
                    }
                }
                int i12 = lastCounter + 53;
                counter = i12 % 128;
                int i13 = i12 % 2;
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, letting int overflow wrap. For example, (2, 3,
        // 4, true) gives 2, then 65, then 2019, then 62590.
        int result = this.position;
        result = 31 * result + this.offset;
        result = 31 * result + this.count;
        return 31 * result + (this.selected ? 1 : 0);
    }
}
