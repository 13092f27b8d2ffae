/*
 * Lock and unlock, each with a given LockOwner or without one.
 */
package app

interface Lockable {
   fun lock(owner: LockOwner)

   fun lock()

   fun unlock(owner: LockOwner)

   fun unlock()
}
