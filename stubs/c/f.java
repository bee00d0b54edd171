package c;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity base, which is not served here: a plain Activity.
 */
public class f extends Activity {
}
