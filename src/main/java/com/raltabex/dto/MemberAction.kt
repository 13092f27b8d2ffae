package com.raltabex.dto

/**
 * What a legal contract asks of the member; String.toMemberAction reads a contract's
 * requiredMemberAction by the lower-case name, anything else reads as NONE.
 */
enum class MemberAction {
    NONE,
    ACCEPTANCE,
    ACKNOWLEDGE,
    ACKNOWLEDGE_AND_ACCEPTANCE,
}
