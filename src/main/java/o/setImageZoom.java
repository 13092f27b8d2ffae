/*
 * Declares six void operations taking floats: a float array, four floats, two floats with a long,
 * four floats with an int, a setDefaultAngle with an int, and two floats.
 */
package o;

public interface setImageZoom
{
    void cancel(final float[] p0);
    
    void cancelAll(final float p0, final float p1, final float p2, final float p3);
    
    void cancelAll(final float p0, final float p1, final long p2);
    
    void valueOf(final float p0, final float p1, final float p2, final float p3, final int p4);
    
    void valueOf(final setDefaultAngle p0, final int p1);
    
    void values(final float p0, final float p1);
}
