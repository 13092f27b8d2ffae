/*
 * Unchangeable holder of an index together with a start value and an end value.
 */
package o;

public class KotlinBuiltIns4 {
    public final int index;
    public final float startValue;
    public final float endValue;

    public KotlinBuiltIns4(int i, float f, float f2) {
        this.index = i;
        this.startValue = f;
        this.endValue = f2;
    }
}
