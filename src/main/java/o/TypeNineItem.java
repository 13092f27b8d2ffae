/*
 * Fixes the type code at 9 for every TypedItem subclass that extends it, unless that subclass
 * overrides typeCode again.
 */
package o;

public abstract class TypeNineItem extends TypedItem {
    @Override
    public int typeCode() {
        return 9;
    }
}
