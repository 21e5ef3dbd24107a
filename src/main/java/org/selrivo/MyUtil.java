package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {

    /**
     * Today's local midnight in ms, so a URL's ts changes once a day.
     */
    public static long getTodayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int convertDipToPixels(Context context, float dips) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * False for null and for a string of blanks only.
     */
    public static boolean isValid(String str) {
        return str != null && str.trim().length() > 0;
    }
}
