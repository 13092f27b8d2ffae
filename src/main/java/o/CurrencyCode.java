package o;

public class CurrencyCode {
}
