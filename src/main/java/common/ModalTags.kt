package common

/** The tag a modal is shown under: the fragment tags' helper, under the name the class details' modal helper calls. */
typealias ModalTags = FragmentUtils
