package o;

public interface DatafileConfig {
   ExtraData readExtraData(String str) throws java.io.IOException;
}
