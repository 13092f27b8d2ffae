/*
 * Resolves boolean, experiment, integer, double and string feature toggles from layered sources,
 * and returns them one at a time, as current/override state pairs, or as snapshot maps keyed by
 * name. Each read checks the local override store first. Otherwise it asks the remote provider, if
 * that has been loaded, and writes its answer into the value cache; with no provider it reads the
 * cache instead. The provider is fetched once in a background coroutine at construction, so reads
 * made before that finishes get cached values. Experiments also honour forced values, and are on
 * only when their numeric bucket falls within the priority ceiling captured at construction.
 */
package o

import java.util.Collections
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toggles.AppToggles
import javax.inject.Inject
import javax.inject.Named as DigitalPlaybackTimeDatabase_Impl

class FeatureToggles @Inject constructor(
  private val toggleStore: LocalToggleStore,
  private val sourceLookup: ToggleValueCache,
  @DigitalPlaybackTimeDatabase_Impl("OptimizelyToggleStore") private val lazyOverride: dagger.Lazy<RemoteToggleProvider?>,
  private val exposureTracker: ToggleExposureTracker,
  private val environment: AppEnvironment,
  private val cacheStore: GateContext,
  subscriber: TogglePriorityProvider,
  @DigitalPlaybackTimeDatabase_Impl("ApplicationScope") scope: CoroutineScope,
  context: DispatcherProvider,
  private val defaults: ForcedToggleValues
) {
  /**
   * Null until the background load in init finishes, and stays null if the lazy provider yields
   * null; every resolver then falls back to sourceLookup.
   */
  private var overrideSource: RemoteToggleProvider? = null
  /**
   * Read once at construction, so this instance never sees a later change to the ceiling;
   * experiment buckets above it count as off.
   */
  private val maxPriority: Int = subscriber.maxPriority()

  init {
    // Runs off the constructing thread, so creating this class does not block on the lazy
    // provider; the assignment lands whenever the coroutine completes.
    scope.launch(context.background() as CoroutineContext) {
      overrideSource = lazyOverride.get()
    }
  }

  /**
   * Read-only view over the shared boolean registry; the unchecked cast assumes every entry is a
   * boolean toggle, and any attempt to mutate the result throws UnsupportedOperationException.
   */
  fun getToggles(): MutableCollection<Toggle<Boolean?>> {
    return Collections.unmodifiableCollection(AppToggles.ALL as Collection<Toggle<Boolean?>>)
  }

  fun getIntegerToggles(): MutableCollection<Toggle<Int?>> {
    return Collections.unmodifiableCollection(AppToggles.INTEGER as Collection<Toggle<Int?>>)
  }

  private fun getDoubleToggleList(): MutableCollection<Toggle<Double?>> {
    return Collections.unmodifiableCollection(AppToggles.DOUBLE as Collection<Toggle<Double?>>)
  }

  private fun getStringToggles(): MutableCollection<Toggle<String?>> {
    return Collections.unmodifiableCollection(AppToggles.STRING as Collection<Toggle<String?>>)
  }

  private fun getBooleanToggles(): HashMap<String?, Boolean?> {
    val hashMap = HashMap<String?, Boolean?>()
    // Passing false means building the snapshot records no exposures. Variant names share the key
    // space with toggle names, so a variant named like another toggle overwrites that entry, and
    // whichever put runs later wins.
    for (toggle in getToggles()) {
      hashMap[toggle.name()] = isEnabled(toggle, false)
      if (toggle is ExperimentToggle) {
        for (purchaseDetails in toggle.variants()) {
          hashMap[purchaseDetails.name()] = isVariantEnabled(toggle, purchaseDetails.name())
        }
      }
    }
    return hashMap
  }

  private fun getIntegerTogglesMap(): HashMap<String?, Int?> {
    val hashMap = HashMap<String?, Int?>()
    for (toggle in getIntegerToggles()) {
      if (toggle is IntegerToggle) {
        // The key suffix follows the environment: a toggle named retries with prodKey r_prod
        // appears in PROD as retries:r_prod, and elsewhere with its key() after the colon.
        var string: String? = if (environment == AppEnvironment.PROD) toggle.prodKey() else toggle.key()
        hashMap[toggle.name() + ":" + string] = Integer.valueOf(getIntegerValue(toggle))
      }
    }
    return hashMap
  }

  private fun getDoubleToggles(): HashMap<String?, Double?> {
    val hashMap = HashMap<String?, Double?>()
    for (toggle in getDoubleToggleList()) {
      if (toggle is DoubleToggle) {
        var string: String? = if (environment == AppEnvironment.PROD) toggle.prodKey() else toggle.key()
        hashMap[toggle.name() + ":" + string] = resolveDoubleValue(toggle)
      }
    }
    return hashMap
  }

  private fun getStringTogglesMap(): HashMap<String?, String?> {
    val hashMap = HashMap<String?, String?>()
    for (toggle in getStringToggles()) {
      if (toggle is StringToggle) {
        val string: String? = if (environment == AppEnvironment.PROD) toggle.prodKey() else toggle.key()
        hashMap[toggle.name() + ":" + string] = resolveStringValue(toggle)
      }
    }
    return hashMap
  }

  private fun getWearOsToggles(): HashMap<String?, Boolean?> {
    val hashMap = HashMap<String?, Boolean?>()
    for (toggle in getToggles()) {
      // Same shape as getBooleanToggles, restricted to toggles flagged for Wear OS.
      if (toggle.isWearOs()) {
        hashMap[toggle.name()] = isEnabled(toggle, false)
        if (toggle is ExperimentToggle) {
          for (purchaseDetails in toggle.variants()) {
            hashMap[purchaseDetails.name()] = isVariantEnabled(toggle, purchaseDetails.name())
          }
        }
      }
    }
    return hashMap
  }

  /**
   * Builds a fresh snapshot on every call by resolving each toggle again, so each call may query
   * the remote provider and rewrite cache entries.
   */
  fun getMochi(): MutableMap<String, HashMap<String?, out Any?>> {
    val map = mutableMapOf<String, HashMap<String?, out Any?>>(
      "Toggles" to getBooleanToggles(),
      "IntegerToggles" to getIntegerTogglesMap(),
      "DoubleToggles" to getDoubleToggles(),
      "StringToggles" to getStringTogglesMap()
    )
    // Repeats a subset of the Toggles group under its own key.
    map["WearOsToggles"] = getWearOsToggles()
    return map
  }

  fun isGateEnabled(experiment: ExperimentToggle): Boolean {
    // The gate is checked first, so the experiment is not resolved when the gate is closed;
    // neither this nor isGateAvailable records an exposure.
    return ToggleGates.isEnabled(cacheStore) && isEnabled(experiment, false)
  }

  fun isGateAvailable(experiment: ExperimentToggle): Boolean {
    return ToggleGates.isAvailable(cacheStore) && isEnabled(experiment, false)
  }

  /**
   * Only experiment and boolean toggles can be on; null and any other toggle type yield false.
   * When cacheHoldout is true, the resolved value is also reported to the exposure tracker.
   */
  fun isEnabled(toggle: Toggle<*>?, cacheHoldout: Boolean = false): Boolean {
    return when (toggle) {
      is ExperimentToggle -> evaluateExperiment(toggle, cacheHoldout)
      is BooleanToggle -> evaluateBoolean(toggle, cacheHoldout)
      else -> false
    }
  }

  fun isVariantEnabled(experiment: ExperimentToggle, purchaseDetailsId: String): Boolean {
    // The experiment as a whole, forced values included, must resolve to on before any of its
    // variants can be on.
    val enabled = resolveExperiment(experiment)
    var aud: ToggleVariant? = null
    for (def in experiment.variants()) {
      if (def.name() == purchaseDetailsId) {
        aud = def
        break
      }
    }
    // An unknown variant id, or an experiment that is off, gives false. Otherwise a local override
    // stored under the variant id wins, with the variant's default as fallback; next comes the
    // remote provider, whose answer is cached; last, the cached value.
    if (aud != null && enabled) {
      return (if (toggleStore.hasOverride(purchaseDetailsId)) toggleStore.getBoolean(purchaseDetailsId, aud.defaultValue()) else overrideSource?.let {
        val value: Boolean = it.getVariantValue(experiment, purchaseDetailsId)
        sourceLookup.putVariantValue(experiment.name(), purchaseDetailsId, value)
        value
      } ?: sourceLookup.getVariantValue(experiment, purchaseDetailsId))
    }
    return false
  }

  fun getIntegerValue(integerToggles: IntegerToggle): Int {
    return resolveIntegerValue(integerToggles)
  }

  /**
   * Experiments are stored under name() and boolean toggles under key(), the same keys their
   * resolvers read; any other toggle type is ignored.
   */
  fun setOverride(toggle: Toggle<*>, cacheHoldout: Boolean) {
    if (toggle is ExperimentToggle) {
      setExperimentOverride(toggle, cacheHoldout)
    } else if (toggle is BooleanToggle) {
      setBooleanOverride(toggle, cacheHoldout)
    }
  }

  fun clearOverride(toggle: Toggle<*>) {
    // Must pick the same key setOverride wrote: key() for boolean toggles and name() for
    // everything else.
    toggleStore.remove(if (toggle is BooleanToggle) toggle.key() else toggle.name())
  }

  /**
   * Writes straight to the store under any key, which is how a variant override reaches
   * isVariantEnabled, since that reads by variant id.
   */
  fun setOverrideByKey(str: String, bool: Boolean) {
    toggleStore.putBoolean(str, bool)
  }

  fun clearOverrideByKey(key: String) {
    toggleStore.remove(key)
  }

  fun setIntOverride(integerToggles: Toggle<Int?>, int: Int) {
    toggleStore.putInt(integerToggles.key(), int)
  }

  /**
   * Returns the remote or cached value next to the local override, which is null when none is set,
   * so a caller can show both. It still refreshes the cache when the provider is loaded, and it
   * does not apply forced values.
   */
  fun getBooleanState(booleanToggles: BooleanToggle): ToggleState<Boolean> {
    val override = overrideSource
    val key: String = booleanToggles.key()
    val hasOverride = toggleStore.hasOverride(key)
    val value: Boolean = if (override == null) {
      sourceLookup.getBooleanValue(booleanToggles)
    } else {
      override.getBooleanValue(booleanToggles).also {
        sourceLookup.putBooleanValue(booleanToggles.name(), it)
      }
    }
    val localValue: Boolean? = if (hasOverride) toggleStore.getBoolean(key, booleanToggles.defaultValue()!!) else null
    return ToggleState(value, localValue)
  }

  fun getIntegerState(integerToggles: IntegerToggle): ToggleState<Int> {
    // Uses the same environment-dependent key as resolveIntegerValue, so the override reported
    // here is the one that resolver would return.
    val key: String = if (environment == AppEnvironment.PROD) integerToggles.prodKey() else integerToggles.key()
    val override = overrideSource
    val localValue: Int? = if (toggleStore.hasOverride(key)) toggleStore.getInt(key, integerToggles.defaultValue()!!.toInt()) else null
    val value: Int = if (override == null) {
      sourceLookup.getIntegerValue(integerToggles)
    } else {
      override.getIntegerValue(integerToggles).also {
        sourceLookup.putIntegerValue(integerToggles.name(), it)
      }
    }
    return ToggleState(value, localValue)
  }

  fun getExperimentState(experiment: ExperimentToggle): ToggleState<Boolean> {
    val override = overrideSource
    val localValue: Boolean? = if (toggleStore.hasOverride(experiment.name())) {
      toggleStore.getBoolean(experiment.name(), experiment.defaultValue()!!)
    } else {
      null
    }
    // This bucket is passed along with the experiment; its two choices are picked so that the
    // check below yields the default: maxPriority passes it, and -1 fails it.
    val handler: Int = if (experiment.defaultValue()!!) maxPriority else -1
    val svar: Int = if (override == null) {
      sourceLookup.getExperimentValue(experiment, handler)
    } else {
      override.getExperimentValue(experiment, handler).also {
        sourceLookup.putIntegerValue(experiment.name(), it)
      }
    }
    // On means a real bucket at or below the ceiling: with maxPriority 3, buckets 2 and 3 are on,
    // while 5 and -1 are off. Forced values are not applied here, unlike in resolveExperiment.
    return ToggleState(-1 != svar && maxPriority >= svar, localValue)
  }

  fun getVariantState(experiment: ExperimentToggle, purchaseDetailsId: String): ToggleState<Boolean> {
    val override = overrideSource
    var aud: ToggleVariant? = null
    for (def in experiment.variants()) {
      if (def.name() == purchaseDetailsId) {
        aud = def
        break
      }
    }
    var localValue: Boolean? = null
    // A local value is reported only for a variant the experiment actually declares.
    if (aud != null && toggleStore.hasOverride(purchaseDetailsId)) {
      localValue = toggleStore.getBoolean(purchaseDetailsId, aud.defaultValue())
    }
    // Unlike isVariantEnabled, this does not require the experiment itself to resolve to on.
    val value: Boolean = if (override == null) {
      sourceLookup.getVariantValue(experiment, purchaseDetailsId)
    } else {
      override.getVariantValue(experiment, purchaseDetailsId).also {
        sourceLookup.putVariantValue(experiment.name(), purchaseDetailsId, it)
      }
    }
    return ToggleState(value, localValue)
  }

  private fun setExperimentOverride(experiment: ExperimentToggle, cacheHoldout: Boolean) {
    toggleStore.putBoolean(experiment.name(), cacheHoldout)
  }

  private fun setBooleanOverride(booleanToggles: BooleanToggle, cacheHoldout: Boolean) {
    toggleStore.putBoolean(booleanToggles.key(), cacheHoldout)
  }

  private fun evaluateBoolean(booleanToggles: BooleanToggle, cacheHoldout: Boolean): Boolean {
    // Exposure is tracked only on request, and it records the final value, local override
    // included.
    val value: Boolean = resolveBooleanValue(booleanToggles)
    if (cacheHoldout) {
      trackExposure(booleanToggles, value)
    }
    return value
  }

  private fun evaluateExperiment(experiment: ExperimentToggle, cacheHoldout: Boolean): Boolean {
    val enabled = resolveExperiment(experiment)
    if (cacheHoldout) {
      trackExposure(experiment, enabled)
    }
    return enabled
  }

  private fun trackExposure(toggle: Toggle<*>, cacheHoldout: Boolean) {
    exposureTracker.track(toggle.name(), cacheHoldout, true)
  }

  private fun resolveBooleanValue(booleanToggles: BooleanToggle): Boolean {
    val key: String = booleanToggles.key()
    // defaultValue() must be non-null whenever an override exists, or the !! throws
    // NullPointerException.
    return if (toggleStore.hasOverride(key)) {
      toggleStore.getBoolean(key, booleanToggles.defaultValue()!!)
    } else {
      // When the provider is loaded, its answer is written to the cache, so a later read made
      // while the provider is null returns the last remote answer.
      overrideSource?.let {
        val value: Boolean = it.getBooleanValue(booleanToggles)
        sourceLookup.putBooleanValue(booleanToggles.name(), value)
        value
      } ?: sourceLookup.getBooleanValue(booleanToggles)
    }
  }

  private fun resolveIntegerValue(integerToggles: IntegerToggle): Int {
    val key: String = if (environment == AppEnvironment.PROD) integerToggles.prodKey() else integerToggles.key()
    return if (toggleStore.hasOverride(key)) {
      toggleStore.getInt(key, integerToggles.defaultValue()!!.toInt())
    } else {
      overrideSource?.let {
        val value: Int = it.getIntegerValue(integerToggles)
        sourceLookup.putIntegerValue(integerToggles.name(), value)
        value
      } ?: sourceLookup.getIntegerValue(integerToggles)
    }
  }

  // Forced values take precedence over local overrides, which take precedence over remote values.
  private fun resolveExperiment(experiment: ExperimentToggle): Boolean {
    // A forced entry must be a Boolean; any other type makes this cast throw ClassCastException.
    val forced = defaults.forcedValues().get(experiment.name()) as Boolean?
    if (null != forced) {
      return forced
    }
    return if (toggleStore.hasOverride(experiment.name()))
      toggleStore.getBoolean(experiment.name(), experiment.defaultValue()!!)
    else {
      val handler: Int = if (experiment.defaultValue()!!) maxPriority else -1
      // The bucket is cached by experiment name through putIntegerValue, the same slot
      // getExperimentState writes.
      val svar: Int = overrideSource?.getExperimentValue(experiment, handler)?.also {
        sourceLookup.putIntegerValue(experiment.name(), it)
      } ?: sourceLookup.getExperimentValue(experiment, handler)
      -1 != svar && maxPriority >= svar
    }
  }

  private fun resolveDoubleValue(doubleToggles: DoubleToggle): Double {
    // PROD reads the prod key and other environments read the regular key, both for the override
    // lookup here.
    val key: String = if (environment == AppEnvironment.PROD) doubleToggles.prodKey() else doubleToggles.key()
    return if (toggleStore.hasOverride(key)) {
      toggleStore.getDouble(key, doubleToggles.defaultValue()!!.toDouble())
    } else {
      overrideSource?.let {
        val value: Double = it.getDoubleValue(doubleToggles)
        sourceLookup.putDoubleValue(doubleToggles.name(), value)
        value
      } ?: sourceLookup.getDoubleValue(doubleToggles)
    }
  }

  /**
   * The only resolver typed to return null; defaultValue() is passed without !!, so a null default
   * is allowed here.
   */
  private fun resolveStringValue(stringToggles: StringToggle): String? {
    val key: String = if (environment == AppEnvironment.PROD) stringToggles.prodKey() else stringToggles.key()
    return if (toggleStore.hasOverride(key)) {
      toggleStore.getString(key, stringToggles.defaultValue())
    } else {
      val override = overrideSource
      if (override == null) {
        sourceLookup.getStringValue(stringToggles)
      } else {
        val value = override.getStringValue(stringToggles)
        sourceLookup.putStringValue(stringToggles.name(), value)
        value
      }
    }
  }
}
