/*
 * Base callback whose change and removal hooks do nothing; subclasses override only the hooks they
 * need.
 */
package o;

public abstract class ProgressCallback {

    public void onChanged(int start, int count) {}

    public void onRemoved(int start, int count) {}
}
