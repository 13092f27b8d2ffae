/*
 * Immutable int and boolean pair compared by value, with DEFAULT holding (0, false).
 */
package app;

/**
 * A class to work like a {@code Pair<Integer, Boolean>}.
 */
public final class IntBoolPair
{
    public static final IntBoolPair DEFAULT = new IntBoolPair(0, false);

    public final int value;
    public final boolean flag;

    public IntBoolPair(int val, boolean b)
    {
        value = val;
        flag = b;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IntBoolPair that = (IntBoolPair) o;

        if (value != that.value) {
            return false;
        }
        return flag == that.flag;

    }

    @Override
    public int hashCode()
    {
        // Shifts the int left one bit and adds the flag, so (3, true) hashes to 7 and (3, false)
        // to 6; equal pairs always hash alike.
        return ((value << 1) + (flag ? 1 : 0));
    }
}
