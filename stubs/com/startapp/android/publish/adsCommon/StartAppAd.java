// Stand-in for the StartApp ad SDK, which is not served. No ad is fetched or drawn: a load
// reports a received ad, showing a loaded rewarded video reports it completed, and showing an ad
// with a listener reports it displayed and then hidden. The splash ad shows nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
  public enum AdMode { REWARDED_VIDEO }

  private AdMode loadedMode;
  private VideoListener videoListener;

  public StartAppAd(Context context) {
  }

  public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
  }

  public void setVideoListener(VideoListener listener) {
    videoListener = listener;
  }

  public void loadAd(AdMode mode, AdEventListener listener) {
    loadedMode = mode;
    // A load here succeeds at once, unlike the StartApp SDK, which loads asynchronously and may
    // report a failure.
    listener.onReceiveAd(this);
  }

  public boolean showAd() {
    if (loadedMode == AdMode.REWARDED_VIDEO && videoListener != null) {
      videoListener.onVideoCompleted();
    }
    return loadedMode != null;
  }

  public boolean showAd(AdDisplayListener listener) {
    listener.adDisplayed(this);
    listener.adHidden(this);
    return true;
  }
}
