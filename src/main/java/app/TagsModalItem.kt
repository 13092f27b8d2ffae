/*
 * Models the rows of a tags modal: free text, a section heading, or a tag carrying its fragment
 * data.
 */
package app

import com.calmevan.tags.platform.digital.common.modal.TagsFragment

internal sealed class TagsModalItem {
    data class Text(
        val description: String
    ) : TagsModalItem() {
        /**
         * Each case overrides toString with a fixed label around its field.
         */
        override fun toString(): String = "accessgetALLcp(ProtoBufTypeBuilder=$description)"
    }

    data class Section(
        val name: String
    ) : TagsModalItem() {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(setIconSize=$name)"
    }

    data class Tag(
        val tag: TagsFragment.TagData
    ) : TagsModalItem() {
        override fun toString(): String = "setIconSize(accessgetALLcp=$tag)"
    }
}
