package y3;

import com.google.zxing.client.result.WifiParsedResult;

/**
 * Stand-in for ZXing's Wi-Fi network result as the app was built, filled from ZXing's WifiParsedResult.
 */
public class d0_2 extends r3.b_2 {
    public final String c;
    public final String d;
    public final String e;
    public final boolean f;

    public d0_2(WifiParsedResult result) {
        super(result);
        c = result.getSsid();
        d = result.getNetworkEncryption();
        e = result.getPassword();
        f = result.isHidden();
    }
}
