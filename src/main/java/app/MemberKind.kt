package app

/** The kind of member that [MemberTypeAnnotations] describes. */
interface MemberKind
