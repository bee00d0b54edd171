package y3;

import com.google.zxing.client.result.ProductParsedResult;

/**
 * Stand-in for ZXing's product result as the app was built, filled from ZXing's ProductParsedResult.
 */
public class q_2 extends r3.b_2 {
    public final String d;

    public q_2(ProductParsedResult result) {
        super(result);
        d = result.getNormalizedProductID();
    }
}
