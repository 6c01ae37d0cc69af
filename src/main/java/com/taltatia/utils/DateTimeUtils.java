/*
 * Converts between Date objects and strings in a set of fixed patterns, mostly the server pattern
 * yyyy-MM-dd HH:mm:ss. It works through a lazily created singleton that formats with the default
 * locale captured when the instance is made. Most conversions chain stringToDate into
 * dateToString, where a failed parse yields null and null formats to an empty string, so bad input
 * gives an empty string instead of an exception. Each call builds its own SimpleDateFormat, and
 * clear drops the singleton so the next getInstance picks up the current default locale.
 */
package com.taltatia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils
{

    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String HH_MM_SS = "HH:mm:ss";
    public static final String DD_MM_YYYY = "dd-MM-yyyy";
    public static final String DD_MMM_YYYY = "dd MMM yyyy";
    public static final String BOOKING = "EEEE,dd MMM yyyy";
    public static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DISPLAY_DATE_TIME = "dd/MM/yyyy  hh:mma";
    public static final String PENDING_REQUEST = "dd MMM yyyy hh:mm a";
     /**
      * Ordinal suffix indexed by the day of month itself: 1 gives st, 2 nd, 3 rd, 11 to 13 th, 21
      * st, 22 nd, 23 rd and 31 st, while index 0 pads the array so day numbers need no offset.
      */
     public static String[] suffixes = new String[]{
            "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
            "th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
            "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
            "th", "st"};
    public static final String hh_mm_a = "hh:mm a";
    private static DateTimeUtils ourInstance;
    private Locale locale = Locale.getDefault();

    public static DateTimeUtils getInstance()
    {
        if (ourInstance == null)
            ourInstance = new DateTimeUtils();

        return ourInstance;
    }

    private DateTimeUtils()
    {
    }

    public String currentDateTime()
    {
        return new SimpleDateFormat(SERVER_FORMAT, locale).format(new Date()).toLowerCase();
    }

    public String getTime()
    {
        return new SimpleDateFormat(HH_MM_SS, locale).format(new Date()).toLowerCase();
    }

    public String formatDateServer(Date date)
    {
        return new SimpleDateFormat(SERVER_FORMAT, locale).format(date).toLowerCase();
    }

    public String timeZoneGMT()
    {
        try
        {
            Calendar cal = Calendar.getInstance(TimeZone.getDefault(), locale);
            String timeZone = new SimpleDateFormat("Z",locale).format(cal.getTime());
            // The Z pattern gives a sign and four digits, e.g. +0530, which the two substrings
            // turn into +05:30; any exception here, such as a shorter string, falls back to 0:0.
            return (timeZone.substring(0, 3) + ":" + timeZone.substring(3, 5));
        }
        catch (Exception e)
        {
            return "0:0";
        }
    }

    public String formatDate(Date date, String format)
    {
        // Lower-casing affects AM/PM markers and month or day names, so formatting with hh_mm_a in
        // an English locale gives e.g. 09:30 pm.
        return new SimpleDateFormat(format, locale).format(date).toLowerCase();
    }

    public boolean isValidDate(Date date)
    {
        boolean isValid = false;
        try
        {
            // Round-tripping both dates through dd-MM-yyyy drops the time of day, so the
            // comparison is by calendar day and today itself counts as valid; any parse failure
            // leaves the result false.
            Date enterDate = new SimpleDateFormat(DD_MM_YYYY, locale).parse( formatDate(date, DD_MM_YYYY));
            Date todayDate = new SimpleDateFormat(DD_MM_YYYY, locale).parse(formatDate(new Date(), DD_MM_YYYY));

            if (todayDate.before(enterDate) || todayDate.equals(enterDate))
                isValid = true;
        }
        catch (Exception e)
        {

        }

        return isValid;
    }

    public boolean isValidDateTime(Date date)
    {
        Date currentDate = new Date();

        // Compares to the millisecond, so a date equal to the current instant or earlier is not
        // valid.
        return currentDate.before(date);
    }

    public String getDisplayTime_From_HH_MM_SS(String date)
    {
        // Turns a 24-hour time such as 21:05:00 into 09:05 PM in the default locale; input that
        // does not parse gives an empty string.
        return dateToString(stringToDate(date, HH_MM_SS), hh_mm_a);
    }

    public Date stringToDate(String date, String format)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        try
        {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing; only a ParseException ends in null, and a null string throws rather than
            // returning null.
            return simpleDateFormat.parse(date);
        }
        catch (ParseException e)
        {
        }

        return  null;
    }

    public Date stringToDateUS(String date, String format)
    {
        // Fixed to Locale.US so month names, day names and AM/PM markers parse in English whatever
        // the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
        }

        return  null;
    }

    public String stringServerToString(String date, String format)
    {
        return dateToString(stringToDate(date, SERVER_FORMAT), format);
    }

    public String stringServerToStringUS(String date, String format)
    {
        return dateToStringUS(stringToDateUS(date, SERVER_FORMAT), format);
    }

    public String getDisplayDate(String date)
    {
        return dateToString(stringToDate(date, SERVER_FORMAT), DD_MM_YYYY);
    }

    public String getDisplayDateTime(String date)
    {
        return dateToString(stringToDate(date, SERVER_FORMAT), DISPLAY_DATE_TIME);
    }

    public String getHH_mmFromHMA(String date)
    {
        // Parses and re-formats with the same HH:mm:ss pattern, which pads the fields, e.g. 9:5:0
        // becomes 09:05:00; input that does not parse gives an empty string.
        return dateToString(stringToDate(date, HH_MM_SS), HH_MM_SS).toLowerCase();
    }

    public String dateToString(Date date, String format)
    {
        if (date == null)
            return "";
        return new SimpleDateFormat(format, locale).format(date);
    }

    public String dateToStringUS(Date date, String format)
    {
        if (date == null)
            return "";
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    /**
     * To retrieve the days between the two days
     *
     * @param from -from date
     * @param to   -to date
     */
    public static int getDaysBetweenTwoDate(Date from, Date to) {
        // Integer division by the 86,400,000 milliseconds in a day truncates toward zero, so 47
        // hours count as 1 day, and a to date before from gives zero or a negative count.
        long diff = to.getTime() - from.getTime();
        return (int) (diff / (24 * 60 * 60 * 1000));
    }

    public void clear()
    {
        // Only the static reference is dropped; the next getInstance builds a new instance with
        // the default locale at that moment.
        ourInstance = null;
    }
}
