package expo.modules.libghostty;

public final class R {
  private R() {}
}
