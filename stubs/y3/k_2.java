package y3;

import com.google.zxing.client.result.ExpandedProductParsedResult;

/**
 * Stand-in for ZXing's expanded product result as the app was built, filled from ZXing's ExpandedProductParsedResult.
 */
public class k_2 extends r3.b_2 {
    public final String c;

    public k_2(ExpandedProductParsedResult result) {
        super(result);
        c = result.getProductID();
    }
}
