/*
 * Defines Glance emittable nodes whose copy methods build a fresh node of the same class and copy
 * the child tree by calling copy on each child. Modifier, alignment and layout spec are carried
 * over by plain assignment. The grid list item node derives its modifier from its only child and
 * rejects assignment. In the shown code, its start index and alignment are set only inside copy.
 */
package app

import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren

class EmittableAlignedContainer : AlignedContainer() {

    override fun copy(): Emittable =
        EmittableAlignedContainer().apply {
            modifier = this@EmittableAlignedContainer.modifier
            alignment = this@EmittableAlignedContainer.alignment
            // Each child is copied recursively, so changes to the copy's subtree leave the
            // original's children untouched.
            children.addAll(this@EmittableAlignedContainer.children.map { it.copy() })
        }

    class EmittableSpecContainer : SpecContainer() {
        override fun copy(): Emittable =
            EmittableSpecContainer().apply {
                modifier = this@EmittableSpecContainer.modifier
                layoutSpec = this@EmittableSpecContainer.layoutSpec
                alignment = this@EmittableSpecContainer.alignment
                children.addAll(this@EmittableSpecContainer.children.map { it.copy() })
            }
    }

    interface ItemContentScope : ContentScope

    class EmittableLazyVerticalGridListItem : EmittableWithChildren() {

        var startIndex: Long = 0
            private set

        var alignment: Alignment = Alignment.defaultAlignment
            private set

        // Falls back to a default modifier when there is not exactly one child.
        override var modifier: Modifier
            get() = children.singleOrNull()?.modifier ?: Modifier.withDefaultWidth().withDefaultHeight()
            set(value) {
                // Any write throws, so the getter's child-derived value is the only source of this
                // item's modifier.
                throw IllegalAccessError("You cannot set the modifier of an EmittableLazyVerticalGridListItem")
            }

        override fun copy(): Emittable =
            EmittableLazyVerticalGridListItem().also {
                // Private setters are writable here because the target is an instance of the same
                // class.
                it.startIndex = startIndex
                it.alignment = alignment
                it.children.addAll(children.map { child -> child.copy() })
            }

        /**
         * The modifier printed is the computed one: the single child's modifier, or the default
         * width and height when there are zero or several children.
         */
        override fun toString(): String =
            "EmittableLazyVerticalGridListItem(modifier=$modifier, " +
                    "alignment=$alignment, " +
                    "children=[\n${childrenToString()}\n])"
    }
}
