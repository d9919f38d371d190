/*
 * Accessibility command that, each time it is performed, passes the action value it was built with
 * to the behavior's k method.
 */
package app.sheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Accessibility command that hands a fixed value to the BottomSheetBehavior.
 */
public final class SheetAccessibilityCommand implements AccessibilityViewCommand {
    public final int action;
    public final BottomSheetBehavior behavior;

    public SheetAccessibilityCommand(BottomSheetBehavior behavior, int action) {
        this.behavior = behavior;
        this.action = action;
    }

    @Override
    public boolean perform(@NonNull View view, @Nullable CommandArguments args) {
        behavior.k(action);
        // Reports the command as handled on every call, whatever the view or arguments.
        return true;
    }
}
