/*
 * Turns the six-digit YYMMDD dates of an MRZ into DDMMMYYYY, choosing the century from the
 * device's current year.
 */
package kr.co.gartador.onePass.nfc.util;

import java.util.Calendar;

/** Dates of the chip's MRZ. */
public class DateUtil {
    /**
     * Indexed by month minus one, so "03" picks MAR.
     */
    public static final String[] MONTHS = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

    /**
     * YYMMDD as DDMMMYYYY, e.g. "900115" as "15JAN1990". A two-digit year up to ten years past the current one
     * is taken as 20YY (expiry dates), a later one as 19YY (birth dates). Anything else is returned unchanged.
     */
    public static String convertFromMrzDate(String mrzDate) {
        if (mrzDate == null || !mrzDate.matches("\\d{6}")) {
            return mrzDate;
        }
        int yy = Integer.parseInt(mrzDate.substring(0, 2));
        int month = Integer.parseInt(mrzDate.substring(2, 4));
        if (month < 1 || month > 12) {
            return mrzDate;
        }
        // With a current year ending in 25 the pivot is 35: "350101" becomes 01JAN2035 and
        // "360101" becomes 01JAN1936. Near a century's end it wraps, so a year ending in 95 gives
        // a pivot of 5.
        int pivot = (Calendar.getInstance().get(Calendar.YEAR) + 10) % 100;
        String century = yy <= pivot ? "20" : "19";
        // The day digits are copied without a range check, so "990231" gives 31FEB1999.
        return mrzDate.substring(4, 6) + MONTHS[month - 1] + century + mrzDate.substring(0, 2);
    }
}
