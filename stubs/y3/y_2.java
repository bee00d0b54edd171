package y3;

import com.google.zxing.client.result.URIParsedResult;

/**
 * Stand-in for ZXing's URI result as the app was built, filled from ZXing's URIParsedResult.
 */
public class y_2 extends r3.b_2 {
    public final String c;

    public y_2(URIParsedResult result) {
        super(result);
        c = result.getURI();
    }
}
