/*
 * Deprecated interface extending BaseInterface with one method that returns a ResultValue.
 */
package o;

@Deprecated
public interface PlayDrawable extends BaseInterface {
    ResultValue result();
}
