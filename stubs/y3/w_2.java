package y3;

import com.google.zxing.client.result.TelParsedResult;

/**
 * Stand-in for ZXing's phone number result as the app was built, filled from ZXing's TelParsedResult.
 */
public class w_2 extends r3.b_2 {
    public final String d;

    public w_2(TelParsedResult result) {
        super(result);
        d = result.getTelURI();
    }
}
