// Stand-in for the Audience Network SDK's NativeAdListener: adds a media-downloaded callback.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
