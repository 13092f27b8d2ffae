/*
 * Declares an interface that adds no members to ModelBuild.Callback.
 */
package o;

public interface ImageAssetDelegate extends ModelBuild.Callback {
}
