// Stand-in for the StartApp ad SDK, which is not served: the splash ad's settings. The stand-in
// shows no splash ad, so nothing reads them.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
  public enum Theme { OCEAN }

  public enum Orientation { PORTRAIT }

  public SplashConfig setTheme(Theme theme) {
    return this;
  }

  public SplashConfig setAppName(String appName) {
    return this;
  }

  public SplashConfig setLogo(int logo) {
    return this;
  }

  public SplashConfig setOrientation(Orientation orientation) {
    return this;
  }
}
