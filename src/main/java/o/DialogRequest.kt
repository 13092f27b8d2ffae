/*
 * Contract button holder with an injectable constructor; all its behavior is inherited.
 */
package o

class DialogRequest @AutoInject constructor() : ContractButtonViewHolder()
