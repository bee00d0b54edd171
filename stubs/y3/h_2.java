package y3;

import com.google.zxing.client.result.EmailAddressParsedResult;

/**
 * Stand-in for ZXing's email result as the app was built, filled from ZXing's EmailAddressParsedResult.
 */
public class h_2 extends r3.b_2 {
    public final String[] c;
    public final String[] d;
    public final String[] e;
    public final String f;
    public final String g;

    public h_2(EmailAddressParsedResult result) {
        super(result);
        c = result.getTos();
        d = result.getCCs();
        e = result.getBCCs();
        f = result.getSubject();
        g = result.getBody();
    }
}
