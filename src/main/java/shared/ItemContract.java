package shared;

/**
 * The type that list items of this package provide; it declares no members
 * (shared.PlaceholderItem implements it with none).
 */
interface ItemContract {
}
