// Stand-in for the StartApp ad SDK, which is not served: an ad that the listeners are handed.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
