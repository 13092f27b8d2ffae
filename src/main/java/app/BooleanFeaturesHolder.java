/*
 * Empty Holder typed to BooleanFeatures, created by BooleanFeatures' static field.
 */
package app;

final class BooleanFeaturesHolder implements Holder<BooleanFeatures> {
}
