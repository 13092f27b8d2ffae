/*
 * Holds shared values: a models multimap created by WeakValueFactory from a single SuccessModel
 * instance, and three ShadowSpec presets.
 */
package o

object MonitoringReader {

    @JvmStatic
    val models: FilteredKeyListMultimap<SuccessModel> =
        WeakValueFactory.create { r8lambdaCxgqzUrf_m6xnMu6sgE_e_Lf2lA.INSTANCE as SuccessModel }

    @JvmStatic
    val mediumSpec = ShadowSpec(0.16f, 0.24f, 0.08f, 0.24f)

    @JvmStatic
    val largeSpec = ShadowSpec(0.08f, 0.12f, 0.04f, 0.12f)

    @JvmStatic
    val smallSpec = ShadowSpec(0.08f, 0.12f, 0.04f, 0.1f)
}
