// Stand-in for AndroidX's ContextThemeWrapper (an AAR from Google's Maven): the platform wrapper that remembers its theme id.
package androidx.appcompat.view;

import android.content.Context;

/**
 * AndroidX's wrapper extends ContextWrapper instead.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final int themeResId;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }

    public int getThemeResId() {
        return themeResId;
    }
}
