package com.calmevan.inclass.instructed

import common.ConfigMode
import common.Dimensions
import common.ResolvedConfig

/**
 * Builds a [ResolvedConfig] with a 1080 x -1 size from the delegate's config source.
 *
 * @param mobile The [ClassWorkoutFragmentDelegateMobile] that holds the config source.
 */
internal class ResolvedConfigProvider(
    private val mobile: ClassWorkoutFragmentDelegateMobile,
) : () -> ResolvedConfig {

    /**
     * Lets the provider be passed wherever a () -> ResolvedConfig is expected.
     */
    override fun invoke(): ResolvedConfig {
        return valueOf()
    }

    /**
     * The config source is looked up on each call, not cached here.
     */
    fun valueOf(): ResolvedConfig {
        // The first three parameters keep their default values.
        return ClassWorkoutFragmentDelegateMobile.values(mobile).valueOf(
            dimensions = Dimensions(1080, -1),
            mode = ConfigMode.Default,
        )
    }
}
