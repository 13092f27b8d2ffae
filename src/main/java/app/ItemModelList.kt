/*
 * Wraps a list of ItemModel so that equality and hashing follow the list's element-by-element
 * equality.
 */
package app

import o.ItemModel

class ItemModelList(val items: List<ItemModel>) {
    override fun toString(): String {
        return "addRemoteControlClient(setIconSize=" + items + ")"
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemModelList) return false
        return items == other.items
    }
}
