package o;

public final class setIndexPopulateAtStartupEnabled
{
}
