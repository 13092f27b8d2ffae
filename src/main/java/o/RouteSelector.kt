/*
 * Holds routing flags, a target given as a name or a name hash, a priority and version and timeout
 * limits, all put together through a fluent Builder. The Builder keeps whichever target was set
 * last. build uses the name-taking constructor when a name is present, and that constructor
 * derives nameHash from RouteNames.resolve(name) and also keeps the name. equals and hashCode
 * cover every constructor value plus the kept name.
 */
package o

/**
 * Immutable set of flags and values.
 * Use a [RouteSelector.Builder] to build an instance.
 */
class RouteSelector(
    val enabled: Boolean,
    val secondaryEnabled: Boolean,
    val nameHash: Int,
    val targetFlag: Boolean,
    val extra: Boolean,
    val priority: Int,
    val minVersion: Int,
    val maxVersion: Int,
    val timeout: Int
) {

    /**
     * Only the name-taking constructor sets this, so it stays null when the selector is built from
     * a raw hash; it takes part in equals and hashCode.
     */
    private var name: String? = null

    /**
     * Stores the hash of the resolved [name] as [nameHash].
     */
    constructor(enabled: Boolean, secondaryEnabled: Boolean, name: String?, targetFlag: Boolean, extra: Boolean, priority: Int, minVersion: Int, maxVersion: Int, timeout: Int)
            : this(enabled, secondaryEnabled, RouteNames.resolve(name).hashCode(), targetFlag, extra, priority, minVersion, maxVersion, timeout) {
        // Assigned after delegation because the primary constructor has no name parameter.
        this.name = name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RouteSelector

        if (enabled != other.enabled) return false
        if (secondaryEnabled != other.secondaryEnabled) return false
        if (nameHash != other.nameHash) return false
        // Because name is compared as well as nameHash, a selector built from a name never equals
        // one built from the same hash alone, since the latter's name is null.
        if (name != other.name) return false
        if (targetFlag != other.targetFlag) return false
        if (extra != other.extra) return false
        if (priority != other.priority) return false
        if (minVersion != other.minVersion) return false
        if (maxVersion != other.maxVersion) return false
        if (timeout != other.timeout) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, multiplying by 31 at each step. For example,
     * enabled true and secondaryEnabled false give 1 and then 31*1+0 = 31, before nameHash is
     * added. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + if (secondaryEnabled) 1 else 0
        result = 31 * result + nameHash
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + if (targetFlag) 1 else 0
        result = 31 * result + if (extra) 1 else 0
        result = 31 * result + priority
        result = 31 * result + minVersion
        result = 31 * result + maxVersion
        result = 31 * result + timeout
        return result
    }

    class Builder {

        /**
         * Unset booleans default to false and unset ints to -1, and build passes these through
         * unchanged.
         */
        private var enabled: Boolean = false
        private var nameHash: Int = -1
        private var name: String? = null
        private var secondaryEnabled: Boolean = false
        private var targetFlag: Boolean = false
        private var priority: Int = -1
        private var minVersion = -1
        private var maxVersion = -1
        private var timeout = -1
        private var extra: Boolean = false

        /**
         * Set enabled state
         */
        fun setEnabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        /**
         * Set secondary enabled state
         */
        fun setSecondaryEnabled(secondaryEnabled: Boolean): Builder {
            this.secondaryEnabled = secondaryEnabled
            return this
        }

        /**
         * Targets [nameHash] and clears any name.
         */
        fun setNameHash(nameHash: Int, targetFlag: Boolean, extra: Boolean = false): Builder {
            this.nameHash = nameHash
            // Clearing name makes build use the hash constructor; whichever of setNameHash or
            // setName is called last decides the target.
            this.name = null
            this.targetFlag = targetFlag
            this.extra = extra
            return this
        }

        /**
         * Targets [name] and resets [nameHash] to -1.
         */
        fun setName(name: String?, targetFlag: Boolean, extra: Boolean): Builder {
            this.name = name
            // Reset so that an earlier hash does not linger. A non-null name has its hash
            // recomputed at build, but setName(null, ...) leaves build with nameHash -1.
            this.nameHash = -1
            this.targetFlag = targetFlag
            this.extra = extra
            return this
        }

        /**
         * Set min version
         */
        fun setMinVersion(minVersion: Int): Builder {
            this.minVersion = minVersion
            return this
        }

        /**
         * Set max version
         */
        fun setMaxVersion(maxVersion: Int): Builder {
            this.maxVersion = maxVersion
            return this
        }

        /**
         * Set timeout
         */
        fun setTimeout(timeout: Int): Builder {
            this.timeout = timeout
            return this
        }

        /**
         * Set priority
         */
        fun setPriority(priority: Int): Builder {
            this.priority = priority
            return this
        }

        /**
         * Build a new RouteSelector instance
         */
        fun build(): RouteSelector {
            // A non-null name goes through the secondary constructor, which derives nameHash via
            // RouteNames.resolve; otherwise the stored nameHash is used as it is.
            return name?.let {
                RouteSelector(enabled, secondaryEnabled, it, targetFlag, extra, priority, minVersion, maxVersion, timeout)
            } ?: RouteSelector(enabled, secondaryEnabled, nameHash, targetFlag, extra, priority, minVersion, maxVersion, timeout)
        }

    }
}
