// Stand-in for AndroidX core's AccessibilityViewCommand (an AAR from Google's Maven): a command run on a view with arguments.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    /**
     * Empty here; AndroidX's holds a Bundle.
     */
    abstract class CommandArguments {
    }
}
