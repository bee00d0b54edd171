package r3;

import com.google.zxing.client.result.ParsedResult;

/**
 * Stand-in for ZXing's parsed result as the app was built: holds ZXing's own ParsedResult.
 */
public class b_2 {
    private final ParsedResult result;

    public b_2(ParsedResult result) {
        this.result = result;
    }

    /**
     * The text to show for the result.
     */
    public final String d() {
        return result.getDisplayResult();
    }
}
