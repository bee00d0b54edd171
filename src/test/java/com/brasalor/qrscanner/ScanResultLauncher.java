/*
 * Runs the result screen inside Robolectric as the scanner and the phone would. start has ZXing
 * parse the text to get its type, puts the scan's extras on the intent and makes AsyncTask work
 * run inline, while installHandler registers one activity that accepts each intent the screen
 * sends. launch, run with system properties, prints the title, the texts, whether the preview
 * shows and each visible button. When a button id name is given, it then clicks that button,
 * drains the main looper, and prints the started intent, the latest toast and each configured
 * Wi-Fi network.
 */
package com.brasalor.qrscanner;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The start of the app: does the scanner's part and the phone's, shows the result screen and, with
 * -Dscan.press, clicks one of its buttons.
 * mvn -q test -Dtest=ScanResultLauncher -Dscan.text='...' [-Dscan.format=EAN_13] [-Dscan.image=PNG] [-Dscan.press=ID]
 */
@RunWith(RobolectricTestRunner.class)
public class ScanResultLauncher {

    /**
     * Installs one app that takes every intent the result screen sends.
     */
    static void installHandler() throws Exception {
        ComponentName handler = new ComponentName("handler.app", "handler.app.Handler");
        var packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity must be known to the package manager before filters are added for it.
        packageManager.addActivityIfNotPresent(handler);
        // Each row is an action followed by its data: entries with a slash are MIME types and the
        // rest are URI schemes. The web search row has no data, so it matches intents that carry
        // none.
        String[][] filters = {
            {Intent.ACTION_VIEW, "http", "https", "geo"}, {Intent.ACTION_DIAL, "tel"},
            {Intent.ACTION_SENDTO, "smsto"}, {Intent.ACTION_SEND, "text/plain"},
            {Intent.ACTION_INSERT, "vnd.android.cursor.item/event"},
            {Intent.ACTION_INSERT_OR_EDIT, "vnd.android.cursor.item/contact"}, {Intent.ACTION_WEB_SEARCH}};
        for (String[] entry : filters) {
            IntentFilter filter = new IntentFilter(entry[0]);
            // Implicit intents resolve only to filters that carry the default category.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            for (int i = 1; i < entry.length; i++) {
                if (entry[i].contains("/")) {
                    filter.addDataType(entry[i]);
                } else {
                    filter.addDataScheme(entry[i]);
                }
            }
            packageManager.addIntentFilterForActivity(handler, filter);
        }
    }

    /**
     * Starts the result screen as the scanner does, with the type that ZXing gives the text.
     */
    static ScanResultActivity start(String text, String format, String imagePath) {
        // The type is what ZXing's parser gives the text, for example TEL for tel:+15551234; a
        // format name that BarcodeFormat doesn't know throws IllegalArgumentException.
        String type = ResultParser.parseResult(new Result(text, null, null, BarcodeFormat.valueOf(format)))
                .getType().name();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class)
                .putExtra("ScanResult", text).putExtra("Format", format).putExtra("Type", type).putExtra("ID", 1);
        // ImagePath is put only when a path is given; without it the preview is hidden.
        if (imagePath != null) {
            intent.putExtra("ImagePath", imagePath);
        }
        // AsyncTask background work now runs at once on the calling thread, so any work a click
        // starts is done when performClick returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup carries the activity through create, start and resume, so its views are ready to
        // read and click.
        return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
    }

    @Test
    public void launch() throws Exception {
        installHandler();
        // The format defaults to QR_CODE, and the image path is optional.
        ScanResultActivity activity = start(System.getProperty("scan.text"),
                System.getProperty("scan.format", "QR_CODE"), System.getProperty("scan.image"));
        System.out.println("Title: " + activity.getTitle());
        for (String name : new String[] {"scan_result_text_view", "result_format_text_view", "result_type_text_view"}) {
            System.out.println(name + ": " + ((TextView) find(activity, name)).getText());
        }
        System.out.println("Preview shown: " + (find(activity, "scan_result_image_view").getVisibility() == View.VISIBLE));
        for (Object button : activity.actionButtons) {
            print("Button", (TextView) button);
        }
        // The share button is printed after the action buttons, again only when it is visible.
        print("Button", (TextView) find(activity, "share_button"));

        String press = System.getProperty("scan.press");
        if (press == null) {
            // Without scan.press, only the screen is printed.
            return;
        }
        System.out.println("Pressed: " + press);
        // The button is found by its resource id name, such as dial_button.
        find(activity, press).performClick();
        // Runs what the click posted to the main thread, such as a toast, before the results are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first intent the click started is printed.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            print(started, "");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(WifiManager.class);
        // Every network the Wi-Fi manager holds is printed, with whether it is enabled and whether
        // Wi-Fi is on.
        for (WifiConfiguration network : wifi.getConfiguredNetworks()) {
            System.out.println("Wi-Fi network: SSID " + network.SSID + ", key management " + network.allowedKeyManagement
                    + ", pre-shared key " + network.preSharedKey + ", WEP key " + network.wepKeys[0]
                    + ", hidden " + network.hiddenSSID + ", enabled " + shadowOf(wifi).isNetworkEnabled(network.networkId)
                    + ", Wi-Fi on " + wifi.isWifiEnabled());
        }
    }

    private static View find(ScanResultActivity activity, String idName) {
        // getIdentifier turns an id name into the resource id within the app's package.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    private static void print(String what, TextView view) {
        // Hidden views print nothing.
        if (view.getVisibility() == View.VISIBLE) {
            System.out.println(what + ": " + view.getText());
        }
    }

    private static void print(Intent intent, String indent) {
        System.out.println(indent + "Started: action " + intent.getAction() + ", data " + intent.getData()
                + ", type " + intent.getType());
        Bundle extras = intent.getExtras();
        // An intent without extras prints only its first line.
        for (String key : extras == null ? new String[0] : extras.keySet().toArray(new String[0])) {
            Object value = extras.get(key);
            // A nested intent, such as a chooser's EXTRA_INTENT, prints below its key with four
            // more spaces of indent.
            if (value instanceof Intent) {
                System.out.println(indent + "  " + key + ":");
                print((Intent) value, indent + "    ");
            } else {
                System.out.println(indent + "  " + key + ": " + (value instanceof Object[] ? Arrays.deepToString((Object[]) value) : value));
            }
        }
    }
}
