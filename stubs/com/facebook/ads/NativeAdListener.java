// Stand-in for the Audience Network SDK's NativeAdListener (not available from Maven Central): adds a media-downloaded callback.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
