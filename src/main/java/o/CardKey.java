/*
 * Interface extending visitMethod that adds one accessor returning a setSorts value.
 */
package o;

public interface CardKey extends visitMethod {
    setSorts getSorts();
}
