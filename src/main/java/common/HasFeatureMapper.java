/*
 * Maps a response to its hasFeature value; any input that is not a FeatureResponse fails the cast.
 */
package common;

final class HasFeatureMapper implements ValueMapper {
    @Override
    public Object map(Object response) {
        return ((FeatureResponse) response).hasFeature();
    }
}
