/*
 * Describes a fold on a screen as a display feature that reports whether it is active, its
 * orientation and its layout. Orientation and Layout each allow only their two companion
 * instances, since their constructors are private, and toString returns the label.
 */
package o

import androidx.window.layout.DisplayFeature as ScreenFeature

public interface FoldFeature : ScreenFeature {
    public fun isActive(): Boolean

    public fun orientation(): Orientation

    public fun layout(): Layout

    public class Orientation private constructor(private val label: String) {

        public override fun toString(): String {
            return this.label
        }

        public companion object {
            @JvmField
            public val VERTICAL: Orientation = Orientation("VERTICAL")

            @JvmField
            public val HORIZONTAL: Orientation = Orientation("HORIZONTAL")
        }
    }

    public class Layout private constructor(private val label: String) {

        public override fun toString(): String {
            return this.label
        }

        public companion object {
            @JvmField
            public val FLAT: Layout = Layout("FLAT")

            @JvmField
            public val HALF_OPENED: Layout = Layout("HALF_OPENED")
        }
    }
}
