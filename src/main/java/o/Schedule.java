/*
 * Extends MonitorBase with a float scale that is read through getScale().
 */
package o;

public class Schedule extends MonitorBase {

    private float scale;

    public float getScale() {
        return scale;
    }
}
