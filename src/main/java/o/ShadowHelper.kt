/*
 * Adds shadow settings to a CustomAction by building two configurators that carry the same
 * elevation, shape, clip and colors. One of them fills a named "shadow" record on a Location, and
 * the other feeds a ShadowGroup.
 */
package o

object ShadowHelper {
    /**
     * By default clip is true only when elevation is above zero.
     */
    @JvmStatic
    fun applyShadow(customAction: CustomAction, elevation: Float, oShape: ShapeType = DefaultShapes.defaultShape(), clip: Boolean = RangesDelta.compare(elevation, RangesDelta.fromInt(0)) > 0, ambientColor: Long = ShadowDefaults.defaultLong(), spotColor: Long = ShadowDefaults.defaultLong()): CustomAction {

        // If elevation is zero or less and clip is false, the action is returned unchanged. For
        // example, elevation 0 with the default clip returns the same instance.
        if (RangesDelta.compare(elevation, RangesDelta.fromInt(0)) <= 0 && !clip) {
            return customAction
        }

        // The Location configurator is used only when ShadowUtils.isEnabled() is true, and noOp is
        // passed otherwise. The group configurator is passed in both cases.
        return ShadowUtils.applyConfigurators(customAction, if (ShadowUtils.isEnabled()) {

            ShadowHelper.ShadowConfigurator(elevation, oShape, clip, ambientColor, spotColor)
        } else {
            ShadowUtils.noOp()
        }, ActionBuilder.configure(CustomAction, ShadowHelper.GroupConfigurator(elevation, oShape, clip, ambientColor, spotColor)))
    }

    private class ShadowConfigurator(
        private val elevation: Float,
        private val oShape: ShapeType,
        private val clip: Boolean,
        private val ambientColor: Long,
        private val spotColor: Long
    ) : (Location) -> Unit {
        /**
         * Each call sets the type and then stores every argument under its own key. Both colors
         * are converted from Long first.
         */
        override fun invoke(location: Location) {
            location.setType("shadow")
            location.builder()["elevation"] = RangesDelta.unwrap(elevation)
            location.builder()["shape"] = oShape
            location.builder()["clip"] = clip
            location.builder()["ambientColor"] = Colors.fromLong(ambientColor)
            location.builder()["spotColor"] = Colors.fromLong(spotColor)
        }
    }

    private class GroupConfigurator(
        private val elevation: Float,
        private val oShape: ShapeType,
        private val clip: Boolean,
        private val ambientColor: Long,
        private val spotColor: Long
    ) : (ShadowGroup) -> Unit {
        override fun invoke(group: ShadowGroup) {
            group.registerString(group.encodeFloat(elevation))
            group.addShape(oShape)
            group.addClip(clip)
            group.buildTransition(ambientColor)
            group.overwrite(spotColor)
        }
    }
}
