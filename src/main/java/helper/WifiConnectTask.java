package helper;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;

import y3.d0_2;

/**
 * Joins the Wi-Fi network of a scan in the background: turns Wi-Fi on if it is off, adds the
 * network and enables it.
 */
public final class WifiConnectTask extends AsyncTask<d0_2, Void, Void> {

    private final WifiManager wifiManager;

    public WifiConnectTask(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    protected Void doInBackground(d0_2... results) {
        d0_2 result = results[0];
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted(result.c);
        config.hiddenSSID = result.f;
        // The encryption is "WPA", "WEP" or "nopass"; anything but WPA and WEP is an open network.
        if ("WPA".equalsIgnoreCase(result.d)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.preSharedKey = quoted(result.e);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            if ("WEP".equalsIgnoreCase(result.d)) {
                config.wepKeys[0] = quoted(result.e);
                config.wepTxKeyIndex = 0;
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            }
        }
        wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
        return null;
    }

    private static String quoted(String value) {
        return '"' + value + '"';
    }
}
