/*
 * Mutable holder of five public int fields and two public char fields, with no behaviour.
 */
package o;

public class CircleColorInt {
    public int intField1;
    public int intField3;
    public int intField4;
    public int intField5;
    public int intField2;
    public char charField2;
    public char charField1;
}
