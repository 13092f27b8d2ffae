/*
 * Abstract StatusBase subtype that declares no members of its own.
 */
package o

abstract class InvitedUserStatusNoInviteCreator : StatusBase()
