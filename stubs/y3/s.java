package y3;

import com.google.zxing.client.result.*;

import r3.b_2;

/**
 * Stand-in for ZXing's result parser as the app was built: hands on to ZXing's ResultParser and
 * wraps its answer in the class of its kind.
 */
public final class s {
    public static b_2 g(r3.m scan) {
        ParsedResult result = ResultParser.parseResult(scan.result);
        if (result instanceof AddressBookParsedResult) return new d_2((AddressBookParsedResult) result);
        if (result instanceof CalendarParsedResult) return new g_2((CalendarParsedResult) result);
        if (result instanceof EmailAddressParsedResult) return new h_2((EmailAddressParsedResult) result);
        if (result instanceof SMSParsedResult) return new u((SMSParsedResult) result);
        if (result instanceof TelParsedResult) return new w_2((TelParsedResult) result);
        if (result instanceof URIParsedResult) return new y_2((URIParsedResult) result);
        if (result instanceof ProductParsedResult) return new q_2((ProductParsedResult) result);
        if (result instanceof ExpandedProductParsedResult) return new k_2((ExpandedProductParsedResult) result);
        if (result instanceof ISBNParsedResult) return new o_2((ISBNParsedResult) result);
        if (result instanceof GeoParsedResult) return new m((GeoParsedResult) result);
        if (result instanceof WifiParsedResult) return new d0_2((WifiParsedResult) result);
        return new b_2(result);
    }
}
