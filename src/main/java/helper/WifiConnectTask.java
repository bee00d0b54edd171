package helper;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;

import com.google.zxing.client.result.WifiParsedResult;

/**
 * Joins the Wi-Fi network of a scan in the background: turns Wi-Fi on if it is off, adds the
 * network and enables it.
 */
public final class WifiConnectTask extends AsyncTask<WifiParsedResult, Void, Void> {

    private final WifiManager wifiManager;

    public WifiConnectTask(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    protected Void doInBackground(WifiParsedResult... results) {
        // Only the first result is joined; calling with none throws
        // ArrayIndexOutOfBoundsException.
        WifiParsedResult result = results[0];
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiConfiguration config = new WifiConfiguration();
        // Android reads an unquoted SSID or key as hex digits, so text values go in quotes.
        config.SSID = quoted(result.getSsid());
        config.hiddenSSID = result.isHidden();
        // The encryption is "WPA", "WEP" or "nopass"; anything but WPA and WEP is an open network.
        if ("WPA".equalsIgnoreCase(result.getNetworkEncryption())) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.preSharedKey = quoted(result.getPassword());
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            if ("WEP".equalsIgnoreCase(result.getNetworkEncryption())) {
                config.wepKeys[0] = quoted(result.getPassword());
                config.wepTxKeyIndex = 0;
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            }
        }
        // addNetwork gives -1 when it fails; true here disables the other configured networks.
        wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
        return null;
    }

    private static String quoted(String value) {
        // A null value gives the quoted text "null".
        return '"' + value + '"';
    }
}
