/*
 * Listener callback that dispatches on its stored case number: 0 calls a_2.V with the argument as
 * an ac, any other value calls a_2.c with it as a String, each also getting the target and the
 * event object.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.l.p_2;

public final class g_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Object e;

    public g_2(
            b_2.a_2 target,
            Object argument,
            int i) {
        this.c = i;
        this.d = target;
        this.e = argument;
    }

    @Override // p_2.a_2
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.V(this.d, (ac) this.e, (b_2) obj);
                return;
            default:
                a_2.c(this.d, (String) this.e, (b_2) obj);
                return;
        }
    }
}
