package y3;

import com.google.zxing.client.result.CalendarParsedResult;

/**
 * Stand-in for ZXing's calendar event result as the app was built, filled from ZXing's CalendarParsedResult.
 */
public class g_2 extends r3.b_2 {
    public final String c;
    public final long d;
    public final boolean e;
    public final long f;
    public final String h;
    public final String i;
    public final String[] j;
    public final String k;

    public g_2(CalendarParsedResult result) {
        super(result);
        c = result.getSummary();
        d = result.getStartTimestamp();
        e = result.isStartAllDay();
        f = result.getEndTimestamp();
        h = result.getLocation();
        i = result.getOrganizer();
        j = result.getAttendees();
        k = result.getDescription();
    }
}
