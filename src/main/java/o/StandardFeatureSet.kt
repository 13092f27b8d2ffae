/*
 * Feature-id set that returns the base defaults unchanged, computed once per instance.
 */
package o

class StandardFeatureSet @Injectable constructor() : FeatureSet() {

    private val features: Set<Int> = defaultFeatures()

    override fun featureIds(): Set<Int> {
        return features
    }
}
