package jp.co.cyvabex.chokintiger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
