package y3;

import com.google.zxing.client.result.ISBNParsedResult;

/**
 * Stand-in for ZXing's ISBN result as the app was built, filled from ZXing's ISBNParsedResult.
 */
public class o_2 extends r3.b_2 {
    public final String c;

    public o_2(ISBNParsedResult result) {
        super(result);
        c = result.getISBN();
    }
}
