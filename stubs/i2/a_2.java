package i2;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point. Nothing is set up; the callback is told
 * that initialization is complete.
 */
public final class a_2 {
    public static void f(Context context, v1.a_2 callback) {
        callback.a();
    }
}
