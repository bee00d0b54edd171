package helper;

import android.app.Activity;
import android.widget.Toast;

import com.brasalor.qrscanner.R;

/**
 * Tells the user that the phone is joining the network of the scan.
 */
public final class WifiUiRunnable implements Runnable {

    private final Activity activity;

    public WifiUiRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The connect test compares the latest toast with this string resource.
        Toast.makeText(activity, R.string.wifi_connecting, Toast.LENGTH_SHORT).show();
    }
}
