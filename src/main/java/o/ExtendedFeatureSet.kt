/*
 * Feature-id set that adds 62, 22 and 21 to the base defaults once per instance.
 */
package o

class ExtendedFeatureSet @Injectable constructor() : FeatureSet() {

    private val features: Set<Int> = defaultFeatures()
        .plus(setOf(62, 22, 21))

    override fun featureIds(): Set<Int> {
        return features
    }
}
