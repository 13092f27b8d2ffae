/*
 * Maps a disk name to its StaggeredGridLayoutParams through a single lookup method.
 */
package shared;

public interface LayoutParamsLookup {

    StaggeredGridLayoutParams findLayoutParams(String diskName);

}
