package y3;

import com.google.zxing.client.result.SMSParsedResult;

/**
 * Stand-in for ZXing's SMS result as the app was built, filled from ZXing's SMSParsedResult.
 */
public class u extends r3.b_2 {
    public final String[] c;
    public final String e;

    public u(SMSParsedResult result) {
        super(result);
        c = result.getNumbers();
        e = result.getBody();
    }
}
