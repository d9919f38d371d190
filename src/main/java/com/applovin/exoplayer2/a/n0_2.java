/*
 * One callback class serving four listener interfaces, each of which reads the stored object c as
 * a different type, so an instance must only be registered for the interface that matches what it
 * was built with; a wrong pairing fails with ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.util.Log;

import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.chickyfighterrr.melon.ui.main.MainActivity;

import task.SuccessCallback;
import update.UpdateInfo;

public final class n0_2 implements p_2.a_2,s_2.a_2,SuccessCallback,AppLovinSdk.SdkInitializationListener{
    public final Object c;

    public n0_2 (Object example) {
        this.c = example;
    }
    @Override // p_2.a_2
    public final void invoke(Object obj) {
        a_2.P((b_2.a_2) c, (b_2) obj);
    }

    @Override // SuccessCallback
    public final void onSuccess(Object obj) {
        MainActivity a2 = (MainActivity) this.c;
        // Only an installStatus of 11 triggers onUpdateReady; every other status is ignored.
        if (((UpdateInfo) obj).installStatus == 11) {
            a2.onUpdateReady();
        }
    }

    @Override // AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("AppLovinSdk", "initialized");
    }

    @Override // s_2.a_2
    public final s_2 createProgressiveMediaExtractor() {
        return u_2.a_2.b((l_2) this.c);
    }
}
