/*
 * Runs one of two clean-up passes over an OCR'd first MRZ line, chosen by the step argument. Step
 * 2 only counts trailing '<' characters, so it relies on step 1 having already turned stray
 * characters into '<'.
 */
package kr.co.gartador.onePass.text;

/**
 * Cleans an OCR'd first MRZ line of a passport (upper case, no spaces, 0 already read as O), in two steps:
 * 1 - every character that cannot stand in that line (only A-Z and the filler '<' can) becomes '<', and the
 *     guillemet OCR often reads for "<<" becomes "<<";
 * 2 - the run of fillers at the end is made up to the line's 44 characters, or cut back to it, since OCR
 *     drops or adds fillers there.
 */
public class MrzFilter {
    public static final int MRZ1_LENGTH = 44;

    /**
     * Null gives "" for any step; a step other than 1 or 2 returns the text unchanged.
     */
    public String start(String text, int step) {
        if (text == null) {
            return "";
        }
        if (step == 1) {
            StringBuilder out = new StringBuilder();
            for (char c : text.toCharArray()) {
                // Each guillemet lengthens the line by one character.
                if (c == '«') {
                    out.append("<<");
                } else if ((c >= 'A' && c <= 'Z') || c == '<') {
                    out.append(c);
                } else {
                    out.append('<');
                }
            }
            return out.toString();
        }
        if (step == 2) {
            int end = text.length();
            while (end > 0 && text.charAt(end - 1) == '<') {
                end--;
            }
            // A line whose content alone runs past 44 is never cut, and a line without trailing
            // fillers is left as it is.
            if (end == text.length() || end > MRZ1_LENGTH) {
                return text;
            }
            // Keeps the content and rebuilds the fillers. "P<XXXAB<<CD<<<" has 11 content
            // characters, so it becomes those 11 plus 33 '<'. A 46-character line with 40 of
            // content is cut to 44.
            StringBuilder out = new StringBuilder(text.substring(0, end));
            while (out.length() < MRZ1_LENGTH) {
                out.append('<');
            }
            return out.toString();
        }
        return text;
    }
}
