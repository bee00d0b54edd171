package r3;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * Stand-in for ZXing's scan result as the app was built: holds ZXing's own Result, which is final.
 */
public final class m {
    public final Result result;

    public m(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        result = new Result(text, rawBytes, resultPoints, format);
    }
}
