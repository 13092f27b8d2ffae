package o;

interface ShortNewsContentCardView {
    DefaultContentCardView cancelAll(Class cls);
}
