package y3;

import com.google.zxing.client.result.GeoParsedResult;

/**
 * Stand-in for ZXing's geo location result as the app was built, filled from ZXing's GeoParsedResult.
 */
public class m extends r3.b_2 {
    public final double c;
    public final double d;
    public final double e;
    public final String f;

    public m(GeoParsedResult result) {
        super(result);
        c = result.getLatitude();
        d = result.getLongitude();
        e = result.getAltitude();
        f = result.getQuery();
    }
}
