package o

/**
 * Declares no members of its own beyond BasePermissionSet.
 */
class PermissionSet
/**
 * constructor. Creates a new permission set
 */
@InjectableConstructor
constructor() : BasePermissionSet()
