/*
 * Checks each result-screen action end to end under Robolectric. A test starts the screen through
 * ScanResultLauncher with a scanned text and format, clicks one button, then reads the intent the
 * screen started, the Wi-Fi network it configured or the toast it showed. The click helpers
 * install the catch-all handler first so that intents resolve, and they keep the started screen in
 * a field that visibility and connect read afterwards. The last test starts the screen without the
 * handler to show that a click then starts nothing.
 */
package com.brasalor.qrscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.CalendarContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Intents.Insert;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Each action of the result screen, started as the scanner starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanResultActivityTest {

    private ScanResultActivity activity;

    /**
     * Returns the next intent the screen started, or null when the click started none; the screen
     * gets no image path.
     */
    private Intent click(String text, String format, int button) throws Exception {
        ScanResultLauncher.installHandler();
        activity = ScanResultLauncher.start(text, format, null);
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Most texts here are QR codes; only the product and book search passes EAN_13 to the
     * three-argument form.
     */
    private Intent click(String text, int button) throws Exception {
        return click(text, "QR_CODE", button);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsResultWithOnlyItsActionAndShare() {
        // The preview shows for any given path, even one with no file behind it; only a missing
        // ImagePath extra hides it, as the second start checks.
        activity = ScanResultLauncher.start("hello world", "QR_CODE", "/no/such.png");
        assertEquals("hello world", ((TextView) activity.findViewById(R.id.scan_result_text_view)).getText().toString());
        assertEquals("QR_CODE", ((TextView) activity.findViewById(R.id.result_format_text_view)).getText().toString());
        // TEXT is the type ZXing's parser gives plain words, passed in by the launcher.
        assertEquals("TEXT", ((TextView) activity.findViewById(R.id.result_type_text_view)).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.search_button));
        assertEquals(View.VISIBLE, visibility(R.id.share_button));
        // Plain text offers web search and share but no browser button.
        assertEquals(View.GONE, visibility(R.id.open_browser_button));
        assertEquals(View.VISIBLE, visibility(R.id.scan_result_image_view));
        activity = ScanResultLauncher.start("hello world", "QR_CODE", null);
        assertEquals(View.GONE, visibility(R.id.scan_result_image_view));
    }

    @Test
    public void addContactWithKnownUnknownAndMissingPhoneTypes() throws Exception {
        // Three phones carry a known type, an unknown type and no type, so all three phone slots
        // are filled.
        Intent intent = click("BEGIN:VCARD\nFN:Ann Lee\nTEL;TYPE=CELL:+15551234\nTEL;TYPE=X-OTHER:+15556789\n"
                + "TEL:+15550000\nEMAIL;TYPE=WORK:ann@example.com\nURL:http://example.com\nNOTE:Met\n"
                + "GEO:1.5;2.5\nBDAY:1980-02-03\nEND:VCARD", R.id.add_contact_button);
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, intent.getAction());
        assertEquals("Ann Lee", intent.getStringExtra(Insert.NAME));
        assertEquals("+15556789", intent.getStringExtra(Insert.SECONDARY_PHONE));
        // CELL matches index 3 of PHONE_TYPE_NAMES, whose value is TYPE_MOBILE.
        assertEquals(Phone.TYPE_MOBILE, intent.getIntExtra(Insert.PHONE_TYPE, -1));
        // X-OTHER matches no name, so findIndex gives -1 and the second type extra is left out;
        // the third phone has no TYPE at all.
        assertFalse(intent.hasExtra(Insert.SECONDARY_PHONE_TYPE));
        assertFalse(intent.hasExtra(Insert.TERTIARY_PHONE_TYPE));
        assertEquals("ann@example.com", intent.getStringExtra(Insert.EMAIL));
        assertEquals(Email.TYPE_WORK, intent.getIntExtra(Insert.EMAIL_TYPE, -1));
        // The note comes first, then the GEO position on a new line with a comma between latitude
        // and longitude.
        assertEquals("Met\n1.5,2.5", intent.getStringExtra(Insert.NOTES));
        // The URL and birthday travel as data rows, website first, then the event.
        List<ContentValues> rows = intent.getParcelableArrayListExtra(Insert.DATA);
        assertEquals("http://example.com", rows.get(0).getAsString(Website.URL));
        assertEquals("1980-02-03", rows.get(1).getAsString(Event.START_DATE));
    }

    @Test
    public void addAllDayEventWithoutEndLastsOneDay() throws Exception {
        // The event has only a start date and no end.
        Intent intent = click("BEGIN:VEVENT\nSUMMARY:Party\nDTSTART;VALUE=DATE:20261224\nLOCATION:Home\n"
                + "DESCRIPTION:Bring food\nEND:VEVENT", R.id.add_event_button);
        long begin = intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        // Without an end, the event lasts 24 × 60 × 60 × 1000 = 86,400,000 ms, one day, from its
        // start.
        assertEquals(begin + 24 * 60 * 60 * 1000, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertTrue(intent.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false));
        assertEquals("Party", intent.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Home", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertEquals("Bring food", intent.getStringExtra(CalendarContract.Events.DESCRIPTION));
    }

    /**
     * Returns the configuration of the network enabled last; the launcher runs AsyncTask work
     * inline, so it is in place when the click returns.
     */
    private WifiConfiguration connect(String text) throws Exception {
        click(text, R.id.connect_wifi_button);
        WifiManager wifi = activity.getSystemService(WifiManager.class);
        // getLastEnabledNetwork gives a pair whose first value is the network id.
        return shadowOf(wifi).getWifiConfiguration(shadowOf(wifi).getLastEnabledNetwork().first);
    }

    @Test
    public void connectWifiConfiguresAndEnablesTheNetwork() throws Exception {
        WifiConfiguration network = connect("WIFI:S:HomeNet;T:WPA;P:secret123;;");
        // Both the SSID and the key are stored inside double quotes.
        assertEquals("\"HomeNet\"", network.SSID);
        assertEquals("\"secret123\"", network.preSharedKey);
        assertTrue(network.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        // The click also shows the connecting toast.
        assertEquals(activity.getString(R.string.wifi_connecting), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectWifiKeyManagementForWepAndOpen() throws Exception {
        // WEP still uses key management NONE, and its password goes to WEP key slot 0.
        WifiConfiguration network = connect("WIFI:S:Old;T:WEP;P:abcde;;");
        assertTrue(network.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals("\"abcde\"", network.wepKeys[0]);
        // A second screen is started for an open network; nopass sets NONE and leaves the WEP key
        // empty.
        network = connect("WIFI:S:Cafe;T:nopass;;");
        assertTrue(network.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertNull(network.wepKeys[0]);
    }

    @Test
    public void dialOpensTheTelUri() throws Exception {
        Intent intent = click("tel:+15551234", R.id.dial_button);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // The tel URI passes through unchanged.
        assertEquals("tel:+15551234", intent.getDataString());
    }

    @Test
    public void openBrowserLowersAnUpperCaseScheme() throws Exception {
        Intent intent = click("HTTP://EXAMPLE.COM/A", R.id.open_browser_button);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the scheme is lowered; the host and path keep their case.
        assertEquals("http://EXAMPLE.COM/A", intent.getDataString());
    }

    @Test
    public void productAndBookSearchForTheirCode() throws Exception {
        // Each row is a code and the resource name of the label the product search button should
        // show; the 978 code is an ISBN, so the same button becomes a book search.
        String[][] cases = {{"4006381333931", "product_search_button"}, {"9780306406157", "book_search_button"}};
        for (String[] search : cases) {
            // Both cases click the same button with EAN_13, so the code alone decides between
            // product and book.
            Intent intent = click(search[0], "EAN_13", R.id.product_search_button);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The code travels as the q query parameter of the search URL.
            assertEquals(search[0], intent.getData().getQueryParameter("q"));
            // The expected label is looked up by its resource name, for example
            // book_search_button.
            int label = activity.getResources().getIdentifier(search[1], "string", activity.getPackageName());
            assertEquals(activity.getString(label), ((Button) activity.findViewById(R.id.product_search_button)).getText());
        }
    }

    @Test
    public void webSearchForPlainText() throws Exception {
        Intent intent = click("hello world", R.id.search_button);
        // Plain text uses the system web search action rather than a URL.
        assertEquals(Intent.ACTION_WEB_SEARCH, intent.getAction());
        assertEquals("hello world", intent.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void sendEmailWithSubjectAndBody() throws Exception {
        Intent intent = click("mailto:ann@example.com?subject=Hi&body=See%20you", R.id.send_email_button);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The recipient goes in a one-element array, and %20 in the body is decoded to a space.
        assertArrayEquals(new String[] {"ann@example.com"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("See you", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendSmsToTheNumberWithTheBody() throws Exception {
        Intent intent = click("SMSTO:+15551234:Hello there", R.id.send_sms_button);
        // The upper-case SMSTO prefix becomes the lower-case smsto scheme, and the text after the
        // number's colon becomes the body.
        assertEquals("smsto:+15551234", intent.getDataString());
        assertEquals("Hello there", intent.getStringExtra("sms_body"));
    }

    @Test
    public void shareTheDisplayTextThroughAChooser() throws Exception {
        Intent intent = click("hello world", R.id.share_button);
        // Share wraps a text/plain send intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        assertEquals("hello world", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void showMapKeepsOnlyAPositiveAltitude() throws Exception {
        // An altitude of 0 is dropped while the query stays; 120 is kept and printed as the double
        // 120.0.
        assertEquals("geo:1.5,2.5?q=cafe", click("geo:1.5,2.5,0?q=cafe", R.id.show_map_button).getDataString());
        assertEquals("geo:1.5,2.5,120.0", click("geo:1.5,2.5,120", R.id.show_map_button).getDataString());
    }

    @Test
    public void clickStartsNothingWithoutAHandler() {
        // No handler is installed in this test, so no app resolves the dial intent.
        activity = ScanResultLauncher.start("tel:+15551234", "QR_CODE", null);
        activity.findViewById(R.id.dial_button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
