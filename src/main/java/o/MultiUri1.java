/*
 * Holds one static int constant named androidx_startup inside a nested class named string.
 */
package o;

public final class MultiUri1
{
    public static final class string
    {
        public static int androidx_startup = 2131951791;
    }
}
