/*
 * Holds a list of ResponseItem values with a symbol, two strings and two numbers, and hashes on
 * the symbol and the two strings only.
 */
package o;

import java.util.List;

public class PriorResponseKey {
    private final List<ResponseItem> items;
    private final double ratio;
    private final String second;
    private final char symbol;
    private final String first;
    private final double weight;

    /**
     * Combines the values with a multiplier of 31: symbol 'a' (97), text "b" (98) and otherText
     * "c" (99) give 31 * (3007 + 98) + 99 = 96354.
     */
    public static int hash(char symbol, String text, String otherText) {
        return (31 * ((symbol * 31) + text.hashCode())) + otherText.hashCode();
    }

    public PriorResponseKey(List<ResponseItem> items, char symbol, double weight, double ratio, String first, String second) {
        super();
        this.items = items;
        this.symbol = symbol;
        this.weight = weight;
        this.ratio = ratio;
        this.first = first;
        this.second = second;
    }

    public int hashCode() {
        // Passes second before first, so second fills the text slot; items, weight and ratio do
        // not affect the hash.
        return PriorResponseKey.hash(this.symbol, this.second, this.first);
    }

    public double getRatio() {
        return this.ratio;
    }

    public List<ResponseItem> getItems() {
        return this.items;
    }
}
