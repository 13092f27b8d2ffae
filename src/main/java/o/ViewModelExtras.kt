/*
 * Uses the owner's default creation extras if it is an ExtrasOwner, otherwise
 * CreationExtras.Empty.
 */
package o

fun CreationExtras(owner: StoreOwner): CreationExtras {
    return if (owner is ExtrasOwner) {
        owner.getDefaultViewModelCreationExtras()
    } else {
        CreationExtras.Empty
    }
}
