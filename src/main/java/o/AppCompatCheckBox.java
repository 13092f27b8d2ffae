/*
 * Declares start, stop and destroy callbacks for implementers to handle.
 */
package o;

public interface AppCompatCheckBox {
    void onDestroy();

    void onStart();

    void onStop();
}
