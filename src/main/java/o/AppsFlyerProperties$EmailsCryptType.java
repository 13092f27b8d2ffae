package o;

/** A message list of ints (isEnableLog). */
public interface AppsFlyerProperties$EmailsCryptType extends onNewToken<Integer> {
}
