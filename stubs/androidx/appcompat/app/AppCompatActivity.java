// Stand-in for AndroidX AppCompatActivity: AppCompat is an AAR from Google's Maven; the plain Activity does the work here.
package androidx.appcompat.app;

/**
 * Real AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
