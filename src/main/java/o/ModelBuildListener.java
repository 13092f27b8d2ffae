/*
 * Lets one object serve as both PrimaryListener and SecondaryListener.
 */
package o;

public interface ModelBuildListener extends PrimaryListener, SecondaryListener {
}
