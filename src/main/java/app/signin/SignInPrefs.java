/*
 * Keeps one process-wide holder of the sign-in SharedPreferences, created lazily by getInstance
 * under the static LOCK so concurrent first calls still build a single instance.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.l_2;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds the sign-in shared preferences.
 */
public final class SignInPrefs {

    public static final ReentrantLock LOCK = new ReentrantLock();

    @GuardedBy("sLk")
    public static @Nullable SignInPrefs instance;

    public final ReentrantLock lock = new ReentrantLock();

    @GuardedBy("mLk")
    public final SharedPreferences prefs;

    public SignInPrefs(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin",
                Context.MODE_PRIVATE);
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static @NonNull SignInPrefs getInstance(@NonNull Context context) {
        l_2.e(context);
        LOCK.lock();
        try {
            if (instance == null) {
                // The application context is passed instead of the caller's, so the shared
                // instance does not keep an activity or other short-lived context alive.
                instance = new SignInPrefs(context.getApplicationContext());
            }
            return instance;
        } finally {
            // Unlocking in finally releases the lock even when construction throws.
            LOCK.unlock();
        }
    }
}
