package y3;

import com.google.zxing.client.result.AddressBookParsedResult;

/**
 * Stand-in for ZXing's address book result as the app was built, filled from ZXing's AddressBookParsedResult.
 */
public class d_2 extends r3.b_2 {
    public final String[] c;
    public final String[] d;
    public final String e;
    public final String[] f;
    public final String[] g;
    public final String[] h;
    public final String[] i;
    public final String j;
    public final String k;
    public final String[] l;
    public final String[] m;
    public final String n;
    public final String o;
    public final String p;
    public final String[] q;
    public final String[] r;

    public d_2(AddressBookParsedResult result) {
        super(result);
        c = result.getNames();
        d = result.getNicknames();
        e = result.getPronunciation();
        f = result.getPhoneNumbers();
        g = result.getPhoneTypes();
        h = result.getEmails();
        i = result.getEmailTypes();
        j = result.getInstantMessenger();
        k = result.getNote();
        l = result.getAddresses();
        m = result.getAddressTypes();
        n = result.getOrg();
        o = result.getBirthday();
        p = result.getTitle();
        q = result.getURLs();
        r = result.getGeo();
    }
}
