/*
 * Drives the whole app under Robolectric as one JUnit test that reads commands from standard
 * input, and main runs that test through JUnitCore and exits with 0 on success or 1 on failure.
 * The test keeps its own back stack of activity controllers. open pushes and sets up a screen
 * after pausing the one on top, and moveScreens turns the intents screens have started and the
 * screens that have finished into pushes and pops. settleAndPrint alternates between running the
 * main looper and moveScreens until the visible texts and toast count hold still, then prints the
 * top screen. texts and tap walk the same shown view tree of the top screen, so what is printed is
 * what can be tapped.
 */
package com.chickyfighterrr.melon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.chickyfighterrr.melon.ui.detail.DetailSkinActivity;
import com.chickyfighterrr.melon.ui.skin.SkinActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.SkinsServer;

/**
 * The start: runs the app in Robolectric from its launcher activity, as a device would, with the
 * skins server stand-in serving the folder named by -Dskins. Reads "tap TEXT", "back" and "quit"
 * from standard input and prints the screen on top after the app's work has settled.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Bottom to top, so the last controller is the screen that top, screen and tap act on; an
     * empty stack means every screen has closed.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * How many toasts have been printed so far, so that settleAndPrint prints a toast only when
     * ShadowToast's count has grown past it.
     */
    public int toasts;

    public static void main(String[] args) {
        // Runs the single test method, which also brings up the Robolectric environment that run
        // needs.
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The system property skins must name a folder; without it new File(null) throws
        // NullPointerException before any screen opens.
        SkinsServer server = new SkinsServer(new File(System.getProperty("skins")), 0);
        // Set before the launcher screen is opened, because open runs that screen's whole setup at
        // once.
        SkinActivity.listUrl = server.listUrl();
        Context context = RuntimeEnvironment.getApplication();
        // Starts from the launch intent the package manager resolves for this package, as a device
        // launcher would.
        open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        settleAndPrint();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Reading ends at end of input or at a line that is "quit"; surrounding spaces are ignored
        // for it and for every command.
        for (String line; (line = input.readLine()) != null && !line.trim().equals("quit"); ) {
            line = line.trim();
            System.out.println("> " + line);
            // Lines that are neither "back" nor "tap ..." are echoed and do nothing but settle and
            // print again.
            if (line.equals("back")) {
                // Only asks the top screen; if it finishes as a result, moveScreens pops it during
                // the next settle.
                top().onBackPressed();
            } else if (line.startsWith("tap ") && !tap(top().getWindow().getDecorView(), line.substring(4).trim())) {
                // Reached when no shown view has exactly that text; for "tap  Save " the text
                // looked for is "Save".
                System.out.println("nothing shows \"" + line.substring(4).trim() + "\"");
            }
            if (stack.isEmpty()) break;
            settleAndPrint();
        }
        // After input ends, lists each folder's files; a null folder is skipped, and a folder that
        // does not exist prints as null because File.list returns null.
        for (String dir : new String[] {DetailSkinActivity.downloadDir, DetailSkinActivity.installDir}) {
            if (dir != null) System.out.println(dir + ": " + Arrays.toString(new File(dir).list()));
        }
        server.stop();
    }

    public Activity top() {
        // Throws IndexOutOfBoundsException when the stack is empty.
        return stack.get(stack.size() - 1).get();
    }

    public void open(Intent intent) throws ClassNotFoundException {
        // Pauses the screen underneath without stopping it, so moveScreens only has to resume it
        // when the new screen finishes.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        // Loads the class named by the intent's component, so the intent must be explicit; an
        // implicit one has a null component and throws NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the new screen is on top
        // and laid out before anything reads it.
        stack.add(Robolectric.buildActivity(screen, intent).setup());
    }

    /** Opens started screens and closes finished ones; true when the stack changed. */
    public boolean moveScreens() throws ClassNotFoundException {
        // Iterates a copy because open and remove change stack; each call makes at most one change
        // and returns, so settleAndPrint calls it again until it returns false.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            // getNextStartedActivity also takes the intent off Robolectric's record, so each
            // started screen is opened only once.
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            if (started != null) {
                open(started);
                return true;
            }
            if (controller.get().isFinishing()) {
                // Only removing the top screen resumes the one beneath; a finishing screen further
                // down leaves the top as it is.
                boolean wasTop = controller.get() == top();
                stack.remove(controller);
                controller.pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the screens stop changing and background work has come back. */
    public void settleAndPrint() throws Exception {
        // The compared value is screen text plus toast count, so a new toast with no screen change
        // still restarts the wait.
        String last = "";
        long stableSince = System.currentTimeMillis();
        // The whole settle is capped at 15 seconds even if the screen keeps changing; the screen
        // is printed either way.
        long deadline = stableSince + 15000;
        while (!stack.isEmpty() && System.currentTimeMillis() < deadline) {
            // idleFor advances the main looper's clock by 50 ms and runs tasks due in that time;
            // the real 20 ms sleep gives other threads time to post their results back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            // After a push or pop, goes round again before comparing, so the new top first gets
            // looper time.
            if (moveScreens()) continue;
            String now = screen() + ShadowToast.shownToastCount();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 800) {
                break;
            }
        }
        if (stack.isEmpty()) return;
        System.out.print(screen());
        // Only the latest toast is printed, so two toasts shown during one settle give a single
        // line with the second one's text.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    public String screen() {
        // The header names the top activity's class, such as "== SkinActivity", and each shown
        // text follows on its own line.
        StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
        texts(top().getWindow().getDecorView(), out);
        return out.toString();
    }

    public void texts(View view, StringBuilder out) {
        // A view that is not shown hides its whole subtree, because its children are never
        // visited.
        if (!view.isShown()) return;
        // Empty texts are left out, and buttons are printed in brackets, such as "[Install]", to
        // mark them as tappable.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            out.append(view instanceof Button ? "  [" + text + "]\n" : "  " + text + "\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks the button or list row that shows text. */
    public boolean tap(View view, String text) {
        // Hidden views are skipped, matching what texts prints.
        if (!view.isShown()) return false;
        // Matches the whole text exactly and case-sensitively; the first match in depth-first
        // order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            // Climbs to the child of the nearest AdapterView ancestor, because list rows answer
            // item clicks on the list rather than clicks on the text.
            for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (row.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) row.getParent();
                    int position = list.getPositionForView(row);
                    return list.performItemClick(row, position, list.getItemIdAtPosition(position));
                }
            }
            // Outside any list the matching view itself is clicked; performClick is true only when
            // it had a click listener, and the search stops here either way.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
