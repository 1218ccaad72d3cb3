package eu.zenvono.saza;

public final class BuildConfig {
  public static final String APPLICATION_ID = "eu.zenvono.saza";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final int VERSION_CODE = 46;
  public static final String VERSION_NAME = "3.46";
}
