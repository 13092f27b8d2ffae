/*
 * Resolves feature toggle values (boolean, rollout, integer, double and string) from three places
 * in order: a local override store, then the remote source once it has loaded, and otherwise a
 * cache. Every answer taken from the remote source is also saved into the cache. Boolean and
 * rollout reads report the resolved state to the writer. The remote delegate is set by a
 * background job started in init, so reads made before that job finishes are served from the
 * cache. Setters write only to the local store, and its entries then take precedence over both the
 * remote source and the cache.
 */
package app

import dagger.Lazy
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Named

class AlvaRia @Injected constructor(
    private val store: LocalToggleStore,
    private val cache: ToggleCache,
    @Named("OptimizelyToggleStore") presetDelegate: Lazy<RemoteToggleSource>,
    private val writer: ToggleWriter,
    private val mode: Environment,
    private val options: ToggleOptions,
    limitSource: RolloutLimitProvider,
    @Named("ApplicationScope") jobScope: CoroutineScope,
    dispatchers: DispatcherProvider
) {
    /**
     * Stays null until the launched job assigns it. Each resolver copies it into a local first, so
     * a single read decides which branch runs.
     */
    private var delegate: RemoteToggleSource? = null

    init {
        // The remote source is obtained in the background; until it is set, the cache answers.
        jobScope.launch(dispatchers.background()) {
            delegate = presetDelegate.get()
        }
    }

    /**
     * Read once at construction. It is the ceiling in the rollout comparison and the default
     * rollout value for toggles whose fallback is true.
     */
    private val limit = limitSource.limit()

    fun booleanSerializers(): Collection<Toggle<Boolean>> {
        return Collections.unmodifiableCollection(ToggleRegistry.booleanSerializers())
    }

    fun integerSerializers(): Collection<Toggle<Int>> {
        return Collections.unmodifiableCollection(ToggleRegistry.integerSerializers())
    }

    private fun doubleSerializers(): Collection<Toggle<Double>> {
        return Collections.unmodifiableCollection(ToggleRegistry.doubleSerializers())
    }

    private fun stringSerializers(): Collection<Toggle<String>> {
        return Collections.unmodifiableCollection(ToggleRegistry.stringSerializers())
    }

    /**
     * Calling isEnabled here also triggers writer output for each toggle. Child names go into the
     * same map as parent keys, so a child name equal to another key overwrites the earlier entry.
     */
    private fun toggleValuesByKey(): HashMap<String, Boolean> {
        val map = HashMap<String, Boolean>()
        booleanSerializers().forEach { prefs ->
            map[prefs.key()] = isEnabled(prefs)
            if (prefs is RolloutToggle) {
                prefs.children().forEach { iterableToggle ->
                    map[iterableToggle.name()] = isEnabledFor(prefs, iterableToggle.name())
                }
            }
        }
        return map
    }

    /**
     * Keys combine key() and the name chosen for the environment. For example, key "a" with
     * remoteName "r" in PROD gives "a:r". Entries that are not IntToggle are skipped.
     */
    private fun getIntTogglesByKey(): HashMap<String, Int> {
        val map = HashMap<String, Int>()
        integerSerializers().forEach { prefs ->
            if (prefs is IntToggle) {
                val name =
                    if (mode == Environment.PROD) prefs.remoteName() else prefs.localName()
                map["${prefs.key()}:$name"] = integerValue(prefs)
            }
        }
        return map
    }

    /**
     * Follows the same keying scheme as the integer map, restricted to DoubleToggle entries.
     */
    private fun getDoubleTogglesByKey(): HashMap<String, Double> {
        val map = HashMap<String, Double>()
        doubleSerializers().forEach { prefs ->
            if (prefs is DoubleToggle) {
                val name =
                    if (mode == Environment.PROD) prefs.remoteName() else prefs.localName()
                map["${prefs.key()}:$name"] = resolveDouble(prefs)
            }
        }
        return map
    }

    /**
     * Follows the same keying scheme as the integer map, restricted to StringToggle entries.
     */
    private fun getStringTogglesByKey(): HashMap<String, String> {
        val map = HashMap<String, String>()
        stringSerializers().forEach { prefs ->
            if (prefs is StringToggle) {
                val name =
                    if (mode == Environment.PROD) prefs.remoteName() else prefs.localName()
                map["${prefs.key()}:$name"] = resolveString(prefs)
            }
        }
        return map
    }

    /**
     * Matches toggleValuesByKey but only keeps toggles whose isDefault() is true.
     */
    private fun allToggleDefaultValuesByKey(): HashMap<String, Boolean> {
        val map = HashMap<String, Boolean>()
        booleanSerializers().forEach { prefs ->
            if (prefs.isDefault()) {
                map[prefs.key()] = isEnabled(prefs)
                if (prefs is RolloutToggle) {
                    prefs.children().forEach { iterableToggle ->
                        map[iterableToggle.name()] = isEnabledFor(prefs, iterableToggle.name())
                    }
                }
            }
        }
        return map
    }

    /**
     * The RolloutToggle branch is tested first, so it wins for any object that matches both types.
     * Other types give false without any writer output.
     */
    fun isEnabled(prefs: Toggle<*>): Boolean {
        return when (prefs) {
            is RolloutToggle -> {
                sync(prefs)
            }

            is BooleanToggle -> {
                syncEnum(prefs)
            }

            else -> {
                false
            }
        }
    }

    /**
     * Types other than the two handled here are ignored without error.
     */
    fun setEnabled(prefs: Toggle<*>, enabled: Boolean) {
        when (prefs) {
            is RolloutToggle -> {
                storeIterable(prefs, enabled)
            }

            is BooleanToggle -> {
                storeEnum(prefs, enabled)
            }
        }
    }

    fun setInteger(prefs: Toggle<Int>, value: Int) {
        // Writes under localName(), while resolveInteger looks up the name chosen by environment.
        store.putInt(prefs.localName(), value)
    }

    fun integerValue(prefs: IntToggle): Int {
        return resolveInteger(prefs)
    }

    fun removeSerializer(prefs: Toggle<*>) {
        // Removes by key(), not by localName() or remoteName().
        store.remove(prefs.key())
    }

    fun setBoolean(key: String, value: Boolean) {
        store.putBoolean(key, value)
    }

    fun removeKey(key: String) {
        store.remove(key)
    }

    /**
     * Builds all five maps on every call, so each call also repeats the writer output from the
     * boolean reads.
     */
    fun getToggles(): Map<String, HashMap<String, *>> {
        val map = mutableMapOf<String, HashMap<String, *>>()
        map["Toggles"] = toggleValuesByKey()
        map["IntegerToggles"] = getIntTogglesByKey()
        map["DoubleToggles"] = getDoubleTogglesByKey()
        map["StringToggles"] = getStringTogglesByKey()
        map["WearOsToggles"] = allToggleDefaultValuesByKey()
        return map
    }

    fun isActive(prefs: RolloutToggle): Boolean {
        // The options check comes first and short-circuits, so isEnabled and its writer call run
        // only when the option is on.
        return options.active() && isEnabled(prefs)
    }

    fun isVisible(prefs: RolloutToggle): Boolean {
        // Short-circuits in the same way as isActive, using the visibility option.
        return options.visible() && isEnabled(prefs)
    }

    /**
     * Resolves the parent first. An unknown child name or a disabled parent gives false. A local
     * override is looked up by the child name, with the child's own default. Remote answers are
     * cached per parent key and child name.
     */
    fun isEnabledFor(prefs: RolloutToggle, key: String): Boolean {
        val enabled = resolveIterable(prefs)
        val child = prefs.children().firstOrNull { iterableType -> iterableType.name() == key }
            ?: return false
        return if (!enabled) {
            false
        } else if (store.contains(key)) {
            store.getBoolean(key, child.defaultValue())
        } else {
            val remote = delegate
            if (remote != null) {
                val value = remote.variantEnabled(prefs, key)
                cache.saveVariant(prefs.key(), key, value)
                value
            } else {
                cache.variantEnabled(prefs, key)
            }
        }
    }

    /**
     * Rollout resolution is written to the writer on every read, not only when the value changes.
     */
    private fun sync(prefs: RolloutToggle): Boolean {
        val enabled = resolveIterable(prefs)
        writeFlag(prefs, enabled)
        return enabled
    }

    private fun syncEnum(prefs: BooleanToggle): Boolean {
        val state = resolveEnum(prefs)
        writeFlag(prefs, state)
        return state
    }

    /**
     * Precedence is local store, then cache when no remote source exists yet, then the remote
     * source with its answer saved to the cache.
     */
    private fun resolveEnum(prefs: BooleanToggle): Boolean {
        val prefKey = prefs.key()
        val remote = delegate
        return when {
            store.contains(prefKey) -> {
                store.getBoolean(prefKey, prefs.fallbackValue())
            }

            remote == null -> {
                cache.enabled(prefs)
            }

            else -> {
                val isEnabled = remote.enabled(prefs)
                cache.saveBoolean(prefs.key(), isEnabled)
                isEnabled
            }
        }
    }

    /**
     * The local store is searched under the environment-specific name, while the cache is saved
     * under key().
     */
    private fun resolveInteger(prefs: IntToggle): Int {
        val name = if (mode == Environment.PROD) prefs.remoteName() else prefs.localName()
        val remote = delegate
        return when {
            store.contains(name) -> {
                store.getInt(name, prefs.fallbackValue())
            }

            remote == null -> {
                cache.intValue(prefs)
            }

            else -> {
                val integer = remote.intValue(prefs)
                cache.saveInt(prefs.key(), integer)
                integer
            }
        }
    }

    /**
     * A local override replaces the rollout comparison entirely.
     */
    private fun resolveIterable(prefs: RolloutToggle): Boolean {
        return when {
            store.contains(prefs.key()) -> {
                store.getBoolean(prefs.key(), prefs.fallbackValue())
            }

            else -> {
                // The fallback chooses the default passed to both the cache and the remote source:
                // limit when the fallback is true, otherwise -1.
                val defaultDepth = if (prefs.fallbackValue()) limit else -1
                val remote = delegate
                val preset = when {
                    remote == null -> {
                        cache.rolloutValue(prefs, defaultDepth)
                    }

                    else -> {
                        val depth = remote.rolloutValue(prefs, defaultDepth)
                        cache.saveInt(prefs.key(), depth)
                        depth
                    }
                }
                // -1 means off; otherwise on while the rollout value does not exceed the limit.
                when (preset) {
                    -1 -> false
                    else -> limit >= preset
                }
            }
        }
    }

    /**
     * Uses the same precedence and naming as resolveInteger, with the cache saved under key().
     */
    private fun resolveDouble(prefs: DoubleToggle): Double {
        val name = if (mode == Environment.PROD) prefs.remoteName() else prefs.localName()
        val remote = delegate
        return when {
            store.contains(name) -> {
                store.getDouble(name, prefs.fallbackValue())
            }

            remote == null -> {
                cache.doubleValue(prefs)
            }

            else ->
                remote.doubleValue(prefs).also { cache.saveDouble(prefs.key(), it) }
        }
    }

    /**
     * Uses the same precedence and naming as resolveInteger, with the cache saved under key().
     */
    private fun resolveString(prefs: StringToggle): String {
        val name = if (mode == Environment.PROD) prefs.remoteName() else prefs.localName()
        val remote = delegate
        return when {
            store.contains(name) -> {
                store.getString(name, prefs.fallbackValue())
            }

            remote == null -> {
                cache.stringValue(prefs)
            }

            else -> {
                remote.stringValue(prefs).also { cache.saveString(prefs.key(), it) }
            }
        }
    }

    /**
     * This entry under key() takes precedence over the remote source in resolveIterable.
     */
    private fun storeIterable(prefs: RolloutToggle, enabled: Boolean) {
        store.putBoolean(prefs.key(), enabled)
    }

    /**
     * This entry under key() takes precedence over the remote source in resolveEnum.
     */
    private fun storeEnum(prefs: BooleanToggle, enabled: Boolean) {
        store.putBoolean(prefs.key(), enabled)
    }

    /**
     * Writes the value as key followed by "_true" or "_false", stored under the same key.
     */
    private fun writeFlag(prefs: Toggle<*>, showFlag: Boolean) {
        writer.write(prefs.key(), "${prefs.key()}_$showFlag")
    }
}
