/*
 * Inline wrapper around a private Int that exposes three fixed instances, built from 0, 1 and 2.
 */
package app

import kotlin.jvm.JvmInline

@JvmInline
internal value class GroupKind(private val value: Int) {
    public companion object Kinds {
        public val kind0: GroupKind = GroupKind(0)

        public val kind1: GroupKind = GroupKind(1)

        public val kind2: GroupKind = GroupKind(2)
    }
}
