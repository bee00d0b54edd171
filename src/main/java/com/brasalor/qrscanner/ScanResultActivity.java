/*
 * Shows one decoded barcode result and offers actions that fit its type. onCreate reads the
 * "ScanResult", "Format", "Type" and "ImagePath" extras, parses the text again with ZXing's
 * ResultParser into parsedResult, starts an ad load and, through showOnlyButton, leaves visible
 * only the action button that matches the type string. onClick then switches on the clicked
 * button's id, casts parsedResult to the subtype that button handles, fills an intent from its
 * fields and starts it. Each cast depends on parsedResult being the subtype that goes with the
 * type string, since the type alone decides which button is shown.
 */
package com.brasalor.qrscanner;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ExpandedProductParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ISBNParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ProductParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.util.ArrayList;
import java.util.Iterator;

import helper.ExtraKeys;
import helper.ResultHelper;
import helper.WifiConnectTask;
import helper.WifiUiRunnable;

/**
 * Activity to display the result of scanning.
 * The user will be given options based on the result type.
 */
public class ScanResultActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Advertisement space.
     */
    public AdView adView;

    /**
     * List of buttons displayed on this view.
     */
    public ArrayList<Button> actionButtons;

    /**
     * The result to be displayed.
     */
    public String scanResult;

    /**
     * The format of the result.
     */
    public String format;

    /**
     * The type of the result.
     */
    public String type;

    /**
     * The parsed result.
     */
    public ParsedResult parsedResult;

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id, because the activity itself is the single listener
        // for every button registered in onCreate.
        switch (view.getId()) {
            case R.id.add_contact_button:
                AddressBookParsedResult contactResult = (AddressBookParsedResult) parsedResult;
                // First address or null when the array is null or empty; for example ["Main St",
                // "Second St"] gives "Main St". The address type is chosen the same way so both
                // come from index 0.
                String address = contactResult.getAddresses() != null && contactResult.getAddresses().length >= 1 ?
                    contactResult.getAddresses()[0] : null;
                String addressType = contactResult.getAddressTypes() != null && contactResult.getAddressTypes().length >= 1 ?
                    contactResult.getAddressTypes()[0] : null;
                // Any of these getters may give null, and each is checked below before it is used
                // or simply put as a null extra.
                String[] names = contactResult.getNames();
                String[] nicknames = contactResult.getNicknames();
                String pronunciation = contactResult.getPronunciation();
                String[] phoneNumbers = contactResult.getPhoneNumbers();
                String[] phoneTypes = contactResult.getPhoneTypes();
                String[] emails = contactResult.getEmails();
                String[] emailTypes = contactResult.getEmailTypes();
                String note = contactResult.getNote();
                String instantMessenger = contactResult.getInstantMessenger();
                String org = contactResult.getOrg();
                String title = contactResult.getTitle();
                String[] urls = contactResult.getURLs();
                String birthday = contactResult.getBirthday();
                String[] geo = contactResult.getGeo();

                // The insert-or-edit action lets the user either create a new contact or merge the
                // fields into an existing one.
                Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);

                // Only the first name is used; with no names the NAME extra is put as null.
                intent.putExtra(ContactsContract.Intents.Insert.NAME, names != null && names.length > 0 ? names[0] : null);
                intent.putExtra(ContactsContract.Intents.Insert.PHONETIC_NAME, pronunciation);

                if (phoneNumbers != null) {
                    // At most three numbers are copied, each into its own slot key; five numbers
                    // give i = 0, 1, 2 and the last two are dropped.
                    for (int i = 0, max = Math.min(phoneNumbers.length, 3); i < max; i++) {
                        intent.putExtra(ExtraKeys.PHONE_KEYS[i], phoneNumbers[i]);
                        // phoneTypes can be shorter than phoneNumbers, so the index is checked
                        // before reading it.
                        if (phoneTypes != null && i < phoneTypes.length) {
                            // A negative result is treated as no match, and the phone type extra
                            // for that slot is then left out.
                            int type = ResultHelper.findIndex(phoneTypes[i], ResultHelper.PHONE_TYPE_NAMES, ResultHelper.PHONE_TYPE_VALUES);
                            if (type >= 0) {
                                intent.putExtra(ExtraKeys.PHONE_TYPE_KEYS[i], type);
                            }
                        }
                    }
                }

                // Emails follow the same three-slot rule and type lookup as the phone numbers
                // above.
                if (emails != null) {
                    for (int i = 0, max = Math.min(emails.length, 3); i < max; i++) {
                        intent.putExtra(ExtraKeys.EMAIL_KEYS[i], emails[i]);
                        if (emailTypes != null && i < emailTypes.length) {
                            int type = ResultHelper.findIndex(emailTypes[i], ResultHelper.EMAIL_TYPE_NAMES, ResultHelper.EMAIL_TYPE_VALUES);
                            if (type >= 0) {
                                intent.putExtra(ExtraKeys.EMAIL_TYPE_KEYS[i], type);
                            }
                        }
                    }
                }

                // Rows for kinds with no dedicated Insert extra (website, birthday, nickname) are
                // gathered here and handed over as one DATA list.
                ArrayList<ContentValues> data = new ArrayList<>();
                if (urls != null) {
                    for (String url : urls) {
                        // Null and empty entries are skipped, so ["", "a.com"] stores "a.com".
                        if (url != null && !url.isEmpty()) {
                            // Only use first one
                            ContentValues row = new ContentValues(2);
                            row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
                            row.put(ContactsContract.CommonDataKinds.Website.URL, url);
                            data.add(row);
                            break;
                        }
                    }
                }
                // The birthday string is stored as the event start date exactly as parsed, with no
                // reformatting.
                if (birthday != null) {
                    ContentValues row = new ContentValues(3);
                    row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);
                    row.put(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY);
                    row.put(ContactsContract.CommonDataKinds.Event.START_DATE, birthday);
                    data.add(row);
                }
                if (nicknames != null) {
                    for (String nickname : nicknames) {
                        if (nickname != null && !nickname.isEmpty()) {
                            // Only use first one
                            ContentValues row = new ContentValues(3);
                            row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE);
                            row.put(ContactsContract.CommonDataKinds.Nickname.TYPE, ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT);
                            row.put(ContactsContract.CommonDataKinds.Nickname.NAME, nickname);
                            data.add(row);
                            break;
                        }
                    }
                }
                // The DATA extra is added only when at least one row was built.
                if (!data.isEmpty()) {
                    intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
                }

                // Note and coordinates are joined into one NOTES value, each part prefixed with a
                // newline; note "hi" with geo ["1", "2"] builds "\nhi\n1,2", which becomes
                // "hi\n1,2" after the leading newline is cut.
                StringBuilder nonAddressNotes = new StringBuilder();
                if (note != null) {
                    nonAddressNotes.append('\n').append(note);
                }
                // Geo needs at least a latitude and a longitude entry; a shorter array adds
                // nothing.
                if (geo != null && geo.length >= 2) {
                    nonAddressNotes.append('\n').append(geo[0]).append(',').append(geo[1]);
                }
                if (nonAddressNotes.length() > 0) {
                    // Remove extra leading \n
                    intent.putExtra(ContactsContract.Intents.Insert.NOTES, nonAddressNotes.substring(1));
                }

                // An "xmpp:" handle is stored as a Jabber account without its prefix
                if (instantMessenger != null && instantMessenger.startsWith("xmpp:")) {
                    intent.putExtra(ContactsContract.Intents.Insert.IM_PROTOCOL, ContactsContract.CommonDataKinds.Im.PROTOCOL_JABBER);
                    // "xmpp:" is five characters, so "xmpp:a@b" becomes the handle "a@b".
                    intent.putExtra(ContactsContract.Intents.Insert.IM_HANDLE, instantMessenger.substring(5));
                } else {
                    // Any other handle is passed unchanged with no protocol, and a null handle is
                    // put as a null extra.
                    intent.putExtra(ContactsContract.Intents.Insert.IM_HANDLE, instantMessenger);
                }
                intent.putExtra(ContactsContract.Intents.Insert.POSTAL, address);
                if (addressType != null) {
                    // The address type is mapped like the phone types; no match leaves POSTAL_TYPE
                    // unset.
                    int type = ResultHelper.findIndex(addressType, ResultHelper.ADDRESS_TYPE_NAMES, ResultHelper.ADDRESS_TYPE_VALUES);
                    if (type >= 0) {
                        intent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, type);
                    }
                }
                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, org);
                intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, title);

                // Starting only when some activity resolves the intent avoids the exception
                // startActivity throws when no app can handle it; the same guard is used by most
                // cases below.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
            case R.id.add_event_button:
                CalendarParsedResult eventResult = (CalendarParsedResult) parsedResult;
                String eventTitle = eventResult.getSummary();
                // Timestamps are milliseconds since the epoch as given by the parser; a negative
                // end is handled below.
                long start = eventResult.getStartTimestamp();
                boolean allDay = eventResult.isStartAllDay();
                long end = eventResult.getEndTimestamp();
                String location = eventResult.getLocation();
                String description = eventResult.getDescription();
                String[] attendees = eventResult.getAttendees();

                Intent addEventIntent = new Intent(Intent.ACTION_INSERT);
                // This MIME type routes the insert to the calendar's event editor.
                addEventIntent.setType("vnd.android.cursor.item/event");

                addEventIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start);
                if (allDay) {
                    addEventIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
                }
                if (end < 0L) {
                    // Without an end, an all-day event lasts one day, any other ends at its start
                    end = allDay ? start + 24 * 60 * 60 * 1000 : start;
                }
                addEventIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end);

                addEventIntent.putExtra(CalendarContract.Events.TITLE, eventTitle);
                addEventIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
                addEventIntent.putExtra(CalendarContract.Events.DESCRIPTION, description);
                // Attendee addresses are passed as the email extra only when the parser found
                // some.
                if (attendees != null) {
                    addEventIntent.putExtra(Intent.EXTRA_EMAIL, attendees);
                }

                if (addEventIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(addEventIntent);
                }
                break;
            case R.id.connect_wifi_button:
                WifiParsedResult wifiResult = (WifiParsedResult) parsedResult;

                // The WifiManager is taken from the application context rather than from the
                // activity.
                WifiManager wifiManager = (WifiManager)getApplicationContext()
                        .getSystemService(WIFI_SERVICE);
                // Without a manager the click only logs a warning and returns before any UI change
                // or background work.
                if (wifiManager == null) {
                    Log.w("ScanResultActivity", "No WifiManager available from device");
                    return;
                }

                // onClick runs on the UI thread, so runOnUiThread executes the runnable at once,
                // before the connect task is submitted.
                runOnUiThread(new WifiUiRunnable(this));
                // The thread pool executor lets this task run alongside other AsyncTasks instead
                // of waiting on the default serial executor; the parsed network details are its
                // only argument.
                new WifiConnectTask(wifiManager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, wifiResult);
                break;
            case R.id.dial_button:
                // The telephone URI is opened with ACTION_DIAL, which shows the number in the
                // dialer without placing the call.
                String scannedPhoneNumber = ((TelParsedResult) parsedResult).getTelURI();
                Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
                phoneCallIntent.setData(Uri.parse(scannedPhoneNumber));
                if (phoneCallIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(phoneCallIntent);
                }
                break;
            case R.id.open_browser_button:
                String scannedUrl = ((URIParsedResult) parsedResult).getURI();
                if (scannedUrl.startsWith("HTTP://")) {
                    scannedUrl = "http" + scannedUrl.substring(4);
                } else if (scannedUrl.startsWith("HTTPS://")) {
                    scannedUrl = "https" + scannedUrl.substring(5);
                }

                Intent openBrowserIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse(scannedUrl));
                if (openBrowserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(openBrowserIntent);
                }
                break;
            case R.id.product_search_button:
                // The code to look up depends on which kind of product or book result was parsed
                String code;
                // A product gives its normalized ID, an expanded product its product ID. Any other
                // type reaches the ISBN cast.
                if (parsedResult instanceof ProductParsedResult) {
                    code = ((ProductParsedResult) parsedResult).getNormalizedProductID();
                } else if (parsedResult instanceof ExpandedProductParsedResult) {
                    code = ((ExpandedProductParsedResult) parsedResult).getProductID();
                } else {
                    code = ((ISBNParsedResult) parsedResult).getISBN();
                }
                // The chosen code and this activity are handed to ResultHelper, which carries out
                // the search.
                ResultHelper.openProductSearch(this, code);
                break;
            case R.id.search_button:
                // The plain display text of whatever was scanned becomes the web search query.
                String name = parsedResult.getDisplayResult();
                Intent nameIntent = new Intent(Intent.ACTION_WEB_SEARCH);
                nameIntent.putExtra(SearchManager.QUERY, name);
                if (nameIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(nameIntent);
                }
                break;
            case R.id.send_email_button:
                EmailAddressParsedResult emailResult = (EmailAddressParsedResult) parsedResult;
                // Recipient arrays are added only when non-empty, while subject and body are
                // always put, even as null.
                String[] to = emailResult.getTos();
                String[] cc = emailResult.getCCs();
                String[] bcc = emailResult.getBCCs();
                String subject = emailResult.getSubject();
                String body = emailResult.getBody();

                // The mailto: data with text/plain type targets apps that can send mail.
                Intent sendEmailIntent = new Intent(Intent.ACTION_SEND);
                sendEmailIntent.setData(Uri.parse("mailto:"));
                if (to != null && to.length != 0) {
                    sendEmailIntent.putExtra(Intent.EXTRA_EMAIL, to);
                }
                if (cc != null && cc.length != 0) {
                    sendEmailIntent.putExtra(Intent.EXTRA_CC, cc);
                }
                if (bcc != null && bcc.length != 0) {
                    sendEmailIntent.putExtra(Intent.EXTRA_BCC, bcc);
                }
                sendEmailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendEmailIntent.putExtra(Intent.EXTRA_TEXT, body);
                sendEmailIntent.setType("text/plain");
                if (sendEmailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(sendEmailIntent);
                }
                break;
            case R.id.send_sms_button:
                SMSParsedResult smsResult = (SMSParsedResult) parsedResult;
                // Only the first number becomes the recipient; numbers ["123", "456"] give
                // "smsto:123".
                String recipient = smsResult.getNumbers()[0];
                String contents = smsResult.getBody();

                Intent sendSMSIntent = new Intent(Intent.ACTION_SENDTO);
                sendSMSIntent.setData(Uri.parse("smsto:" + recipient));
                // "sms_body" is the extra key messaging apps read to prefill the message text.
                sendSMSIntent.putExtra("sms_body", contents);
                if (sendSMSIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(sendSMSIntent);
                }
                break;
            case R.id.share_button:
                // The share button works for every result type, since it sends only the display
                // text through a chooser titled with the share_button string.
                String sharing = parsedResult.getDisplayResult();
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, sharing);
                share.setType("text/plain");
                startActivity(Intent.createChooser(share, getResources().getString(R.string.share_button)));
                break;
            case R.id.show_map_button:
                GeoParsedResult geoResult = (GeoParsedResult) parsedResult;
                double latitude = geoResult.getLatitude();
                double longitude = geoResult.getLongitude();
                double altitude = geoResult.getAltitude();
                String query = geoResult.getQuery();

                // Builds a geo: URI; latitude 1.5, longitude 2.5, altitude 0 and query "cafe" give
                // "geo:1.5,2.5?cafe".
                StringBuilder geoPrefix = new StringBuilder();
                geoPrefix.append("geo:").append(latitude).append(',').append(longitude);
                // Altitude is appended only when positive, so a zero or negative altitude is left
                // out of the URI.
                if (altitude > 0.0) {
                    geoPrefix.append(',').append(altitude);
                }
                if (query != null) {
                    geoPrefix.append('?').append(query);
                }
                String geoLoc = geoPrefix.toString();

                Intent geoIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse(geoLoc));
                if (geoIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(geoIntent);
                }
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        setTitle(R.string.scan_result_activity_title);
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below can find its views.
        setContentView(R.layout.activity_scan_result);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new NoOpCallback());

        // Initialize the Ad.
        adView = findViewById(R.id.adView);

        // Create a new ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The ad is requested with no extra options, and loading starts right after initialize,
        // since NoOpCallback ignores the completion signal instead of delaying the load.
        AdRequest adRequest = adRequestBuilder.build();

        // Start loading the ad into the adView.
        adView.loadAd(adRequest);

        // Views come from the activity_scan_result layout; each is assumed present, as none is
        // checked for null.
        TextView scanResultView = findViewById(R.id.scan_result_text_view);
        ImageView previewImageView = findViewById(R.id.scan_result_image_view);
        TextView resultFormatView = findViewById(R.id.result_format_text_view);
        TextView resultTypeView = findViewById(R.id.result_type_text_view);
        Button productSearchButton = findViewById(R.id.product_search_button);
        Button openBrowserButton = findViewById(R.id.open_browser_button);
        Button shareButton = findViewById(R.id.share_button);
        Button sendSmsButton = findViewById(R.id.send_sms_button);
        Button searchButton = findViewById(R.id.search_button);
        Button dialButton = findViewById(R.id.dial_button);
        Button sendEmailButton = findViewById(R.id.send_email_button);
        Button addContactButton = findViewById(R.id.add_contact_button);
        Button addEventButton = findViewById(R.id.add_event_button);
        Button connectWifiButton = findViewById(R.id.connect_wifi_button);
        Button showmapButton = findViewById(R.id.show_map_button);

        // All eleven buttons share this activity as listener, and onClick tells them apart by id.
        productSearchButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        openBrowserButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        sendSmsButton.setOnClickListener(this);
        dialButton.setOnClickListener(this);
        sendEmailButton.setOnClickListener(this);
        addContactButton.setOnClickListener(this);
        addEventButton.setOnClickListener(this);
        connectWifiButton.setOnClickListener(this);
        showmapButton.setOnClickListener(this);

        Intent intent = getIntent();
        // These extra keys must match what the launching code puts in the intent; a missing extra
        // reads as null.
        scanResult = intent.getStringExtra("ScanResult");
        format = intent.getStringExtra("Format");
        type = intent.getStringExtra("Type");
        intent.getIntExtra("ID", -1);

        // A ZXing Result is rebuilt from the text and the converted format, with no raw bytes or
        // points, so the parser works only from the text.
        parsedResult = ResultParser.parseResult(new Result(scanResult, null, null, ResultHelper.parseFormat(format)));
        // Ten buttons go in this list and the share button is left out, so showOnlyButton never
        // hides it and it keeps its layout visibility for every type.
        actionButtons = new ArrayList<Button>();
        actionButtons.add(productSearchButton);
        actionButtons.add(searchButton);
        actionButtons.add(openBrowserButton);
        actionButtons.add(sendSmsButton);
        actionButtons.add(dialButton);
        actionButtons.add(sendEmailButton);
        actionButtons.add(addContactButton);
        actionButtons.add(addEventButton);
        actionButtons.add(connectWifiButton);
        actionButtons.add(showmapButton);

        // The cases are ZXing parsed result type names; each shows the single button whose onClick
        // case casts to that type.
        switch (type) {
            case "PRODUCT":
                showOnlyButton(productSearchButton);
                // Product and ISBN share one search button, so its label is set here to tell a
                // product search from a book search.
                productSearchButton.setText(getResources().getString(R.string.product_search_button));
                break;
            case "URI":
                showOnlyButton(openBrowserButton);
                break;
            case "ISBN":
                showOnlyButton(productSearchButton);
                productSearchButton.setText(getResources().getString(R.string.book_search_button));
                break;
            case "EMAIL_ADDRESS":
                showOnlyButton(sendEmailButton);
                break;
            case "SMS":
                showOnlyButton(sendSmsButton);
                break;
            case "TEL":
                showOnlyButton(dialButton);
                break;
            case "GEO":
                showOnlyButton(showmapButton);
                break;
            case "ADDRESSBOOK":
                showOnlyButton(addContactButton);
                break;
            case "CALENDAR":
                showOnlyButton(addEventButton);
                break;
            case "WIFI":
                showOnlyButton(connectWifiButton);
                break;
            default:
                // Any other type offers a web search
                showOnlyButton(searchButton);
                break;
        }

        // The parsed display text is shown rather than the raw scanned string, so structured
        // results appear in readable form.
        scanResultView.setText(parsedResult.getDisplayResult());
        resultFormatView.setText(format);
        resultTypeView.setText(type);

        // The preview image is optional; with no path the view is set to GONE so it takes no
        // space.
        String imagePath = intent.getStringExtra("ImagePath");

        if (imagePath != null) {
            previewImageView.setVisibility(View.VISIBLE);
            // The file is decoded on the UI thread at full size as stored at that path.
            previewImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        } else {
            previewImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the given button and sets every other listed button to GONE; actionButtons must be
     * filled before the call, and a button outside the list is left unchanged.
     */
    public final void showOnlyButton(Button visibleButton) {
        Iterator<Button> iterator = actionButtons.iterator();
        while (iterator.hasNext()) {
            Button button = iterator.next();
            // Buttons are matched by id rather than by reference, so any view carrying the same id
            // counts as the visible one.
            button.setVisibility(button.getId() == visibleButton.getId() ? View.VISIBLE : View.GONE);
        }
    }
}
