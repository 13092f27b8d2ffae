/*
 * A deprecated interface that declares no methods to implement.
 */
package o;

@Deprecated
public interface LinePatternMarker {

}
