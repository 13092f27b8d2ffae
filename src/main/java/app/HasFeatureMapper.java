/*
 * Maps a FeatureSource to the result of its hasFeature(), and throws ClassCastException for any
 * other input.
 */
package app;

final class HasFeatureMapper implements ValueMapper {
    @Override
    public Object map(Object obj) {
        return ((FeatureSource) obj).hasFeature();
    }
}
