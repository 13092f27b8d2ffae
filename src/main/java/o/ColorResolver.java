package o;

public interface ColorResolver {
    int resolve(ColorReference colorStateList);
}
