package o;

import java.util.List;

public class setPrefetchVector {
    private final List<onItemsUpdated> items;
    private final char key;
    private final double startValue;
    private final double endValue;
    private final String name;
    private final String label;

    public static int computeHash(char c, String string2, String string3) {
        return ((c + '\u0000') * 31 + string2.hashCode()) * 31 + string3.hashCode();
    }

    public setPrefetchVector(List<onItemsUpdated> list, char c, double d, double d2, String string2, String string3) {
        this.items = list;
        this.key = c;
        this.startValue = d;
        this.endValue = d2;
        this.name = string2;
        this.label = string3;
    }

    public List<onItemsUpdated> getItems() {
        return this.items;
    }

    public double getEndValue() {
        return this.endValue;
    }

    @Override
    public int hashCode() {
        return setPrefetchVector.computeHash(this.key, this.label, this.name);
    }
}
