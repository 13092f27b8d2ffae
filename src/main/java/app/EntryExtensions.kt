package app

// True when the entry is neither a value nor the empty entry.
fun Entry.isOther(): Boolean {
    // Value is a type check, but Empty is matched with equals.
    return this !is Entry.Value && this != Entry.Empty
}
