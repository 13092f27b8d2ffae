/*
 * Single-method contract that builds StaggeredGridLayoutManager$LayoutParams from a
 * LayoutParamsSource.
 */
package o;

public interface LayoutParamsCreator {
    StaggeredGridLayoutManager$LayoutParams create(LayoutParamsSource source);
}
