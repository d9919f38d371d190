/*
 * Wraps a context with the materialThemeOverlay found in the view's attributes or default style,
 * then reapplies any android:theme or app theme set on the view on top of that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.chickyfighterrr.melon.R;

public final class ThemeOverlays {
    public static final int[] ATTRS_THEME = new int[] {
            android.R.attr.theme,
            R.attr.theme
    };
    public static final int[] MATERIAL_OVERLAY_ATTRS =
            new int[] {R.attr.materialThemeOverlay};

    @NonNull
    public static Context wrapWithOverlay(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {

        TypedArray a = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS,
                defStyleAttr, defStyleRes);
        int themeId = a.getResourceId(0, 0);
        a.recycle();
        boolean wrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeId;
        // Zero means no overlay was set; an existing ContextThemeWrapper with the same overlay is
        // returned as is, so repeated calls do not stack wrappers.
        if (themeId == 0 || wrapped) {
            return context;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeId);

        // The theme attributes are read from the original context, not the wrapper.
        a = context.obtainStyledAttributes(attrs, ATTRS_THEME);
        int themeResId = a.getResourceId(0, 0);
        int fallbackThemeResId = a.getResourceId(1, 0);
        a.recycle();
        // android:theme wins over the app theme attribute: android:theme unset (0) with app theme
        // X gives X, and both unset leaves the overlay alone.
        int targetId = themeResId != 0 ? themeResId : fallbackThemeResId;
        if (targetId != 0) {
            // Forcing lets the view's own theme override values the overlay set.
            wrapper.getTheme().applyStyle(targetId, true);
        }
        return wrapper;
    }
}
