/*
 * Progress component contract whose single method returns a ProgressUpdate.
 */
package o;

public interface TmpDetached extends ProgressComponent {

    ProgressUpdate onProgressUpdate();

}
