// Stand-in for the StartApp ad SDK, which is not served: told when a rewarded video has played.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
  void onVideoCompleted();
}
