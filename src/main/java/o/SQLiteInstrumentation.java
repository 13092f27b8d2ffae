/*
 * Mutable pair of public integer offsets with no logic of its own.
 */
package o;

public class SQLiteInstrumentation {
    public int offsetX;
    public int offsetY;
}
