package helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import com.google.zxing.BarcodeFormat;

/**
 * Helpers for the actions of the result screen.
 */
public final class ResultHelper {

    /**
     * vCard type names, each beside the contact type value at the same index.
     */
    public static final String[] PHONE_TYPE_NAMES = {"home", "work", "mobile", "cell", "fax", "pager", "main"};
    /**
     * Kept index for index with the names: "mobile" and "cell" both give TYPE_MOBILE, and "fax"
     * gives TYPE_FAX_WORK.
     */
    public static final int[] PHONE_TYPE_VALUES = {
        Phone.TYPE_HOME, Phone.TYPE_WORK, Phone.TYPE_MOBILE, Phone.TYPE_MOBILE, Phone.TYPE_FAX_WORK,
        Phone.TYPE_PAGER, Phone.TYPE_MAIN
    };
    public static final String[] EMAIL_TYPE_NAMES = {"home", "work", "mobile"};
    public static final int[] EMAIL_TYPE_VALUES = {Email.TYPE_HOME, Email.TYPE_WORK, Email.TYPE_MOBILE};
    public static final String[] ADDRESS_TYPE_NAMES = {"home", "work"};
    public static final int[] ADDRESS_TYPE_VALUES = {StructuredPostal.TYPE_HOME, StructuredPostal.TYPE_WORK};

    /**
     * Gives the value beside the name that matches, ignoring case, or -1 for a null or unknown name.
     */
    public static int findIndex(String name, String[] names, int[] values) {
        if (name != null) {
            // The first name that matches wins; names must not be longer than values.
            for (int i = 0; i < names.length; i++) {
                if (names[i].equalsIgnoreCase(name)) {
                    return values[i];
                }
            }
        }
        return -1;
    }

    /**
     * Gives the barcode format of that name, or null for a null or unknown name.
     */
    public static BarcodeFormat parseFormat(String name) {
        if (name == null) {
            return null;
        }
        try {
            // The name must equal the constant exactly, case included, so "qr_code" gives null.
            return BarcodeFormat.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Opens a web search for the product or book code in a browser, if some app can show it.
     */
    public static void openProductSearch(Activity activity, String code) {
        // Encoding keeps spaces, "&" and "#" in the code from splitting the query.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + Uri.encode(code)));
        // With no app for the intent nothing starts; startActivity would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
