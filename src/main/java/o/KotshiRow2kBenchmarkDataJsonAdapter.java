/*
 * Abstract byte-array comparison base: subclasses supply compare, and isEqual passes 0 first and
 * treats a zero result as equal.
 */
package o;

abstract class KotshiRow2kBenchmarkDataJsonAdapter
{

    KotshiRow2kBenchmarkDataJsonAdapter()
    {
    }

    final boolean isEqual(byte abyte0[], int i, int j)
    {
        return compare(0, abyte0, i, j) == 0;
    }

    abstract int compare(int i, byte abyte0[], int j, int k);
}
