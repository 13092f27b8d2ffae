package o

/**
 * The member's membership state, as DeviceMembershipFragment.MembershipView is updated with it.
 * Nothing that builds reads a member of it.
 */
interface MembershipState
