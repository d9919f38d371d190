/*
 * Serves two listener interfaces, casting the stored object to b_2.a_2 in invoke and to m_2 in
 * onDefaultDisplayChanged, so each instance suits only one of them.
 */
package com.applovin.exoplayer2.a;

import android.view.Display;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.m_2;

public final class r_2 implements p_2.a_2, m_2.b_2.a_2 {
    public final Object c;

    public r_2(Object obj) {
        this.c = obj;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.I((b_2.a_2) this.c, (b_2) obj);
    }
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) this.c, display);
    }
}
