/*
 * Combines five other interfaces with one query that returns the current DisplayStatus.
 */
package o;

public interface DisplayStatusSource extends ViewTraversal, RawValueWriter, CardKey, AppCompatSpinner, InternalNameSource {
   DisplayStatus getStatus();
}
