/*
 * Reads a passport data page from camera frames with ML Kit's Korean text recognizer and extracts
 * the two machine-readable zone (MRZ) lines, the issue date and the Hangul name. start() runs
 * recognition on one ImageProxy. Its completion callback appends each recognized line to ocrBuff
 * and passes it to getMrz1, getMrz2, getIssueDate (only once MRZ2 is found) and getKorName, which
 * store their results in shared public fields. getMrz2 must succeed before an issue date is taken,
 * because it fills the expireDate and birthDate that the date is checked against. The fields are
 * then serialized to JSON through OcrData and handed to the TextListener; only initData clears
 * them, so results build up across frames.
 */
package kr.co.gartador.onePass.text;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;

import java.util.Arrays;
import java.util.regex.PatternSyntaxException;

import kr.co.gartador.onePass.data.OcrData;

public class MyTextRecognition {

    /**
     * Receives the JSON result or a failure signal; only one listener is held, and addListener
     * replaces it.
     */
    public TextListener listener;

    /**
     * Substrings that disqualify a Hangul candidate in koreanNameChecker, so label lines are not
     * taken as the holder's name.
     */
    public String[] hangulNameRejectWord = {"한글", "성명", "여권", "며권", "보기", "종류", "국가코드", "여권번호", "종류",
            "이름", "성별", "발행", "국적", "발급", "관청", "만료", "주민", "기간", "생년"};
    /**
     * Index 0 is January, so a numeric month m maps to monthName[m - 1]; membership tests also
     * validate three-letter month text.
     */
    public String[] monthName = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

    /**
     * Three-character codes matched exactly against the country slice of an MRZ line: getMrz1
     * tests characters 2-4 and getMrz2 tests characters 10-12.
     */
    public String[] countryArr = {"KOR", "JPN", "TWN", "HKG", "MYS", "IDN", "VNM", "MNG", "PAK", "UZB", "USA", "RUS",
            "GBD", "GBO", "GBR", "FRA", "ITA", "AUS", "CHN", "PHL", "THA", "SGP", "IND", "MMR", "LKA", "BGD", "TUR",
            "CAN",
            "DEU", "GBN", "GBP", "GBS", "NLD", "SWE", "NZL", "D<<", "ABW", "AGO", "ALB", "ANT", "ARG", "ASM", "ATG", "AZE",
            "BEL",
            "BFA", "BHR", "BIH", "BLZ", "BOL", "BRB", "BTN", "BWA", "CCK", "CHL", "CMR", "COG", "COL", "CPV", "CUB",
            "CYM",
            "CZE", "DMA", "DOM", "ECU", "ERI", "ESP", "ETH", "FJI", "FRO", "FXX", "GEO", "GIB", "GLP", "GNB", "GRC",
            "GRL",
            "GUF", "GUY", "HND", "HTI", "IRL", "IRN", "ISL", "JAM", "KAZ", "KGZ", "KIR", "KWT", "LBN", "LBY", "LIE",
            "LTU",
            "LVA", "MCO", "MDG", "MEX", "MLI", "MLT", "MOZ", "MSR", "MUS", "MYT", "NCL", "NFK", "NIC", "NOR", "NRU",
            "OMN",
            "PCN", "PLW", "POL", "PRT", "PRY", "QAT", "ROM", "SAU", "SEN", "SHN", "SLB", "SLV", "SOM", "STP", "SVK",
            "SWZ",
            "SYR", "TCD", "TJK", "TKM", "TON", "TUN", "TZA", "UKR", "UNA", "URY", "VEN", "VGB", "VIR", "WSM", "XXB",
            "XXX",
            "ZAF", "ZMB", "AFG", "AIA", "AND", "ARE", "ARM", "ATA", "AUT", "BDI", "BEN", "BGR", "BHS", "BLR", "BMU",
            "BRA",
            "BRN", "BVT", "CAF", "CHE", "CIV", "COD", "COK", "COM", "CRI", "CXR", "CYP", "DJI", "DNK", "DZA", "EGY",
            "ESH",
            "EST", "FIN", "FLK", "FSM", "GAB", "GHA", "GIN", "GMB", "GNQ", "GRD", "GTM", "GUM", "HMD", "HRV", "HUN",
            "IOT",
            "IRQ", "ISR", "JOR", "KEN", "KHM", "KNA", "LAO", "LBR", "LCA", "LSO", "LUX", "MAR", "MDA", "MDV", "MHL",
            "MKD",
            "MNP", "MRT", "MTQ", "MWI", "NAM", "NER", "NGA", "NIU", "NPL", "NTZ", "PAN", "PER", "PNG", "PRI", "PRK",
            "PYF",
            "REU", "RWA", "SDN", "SGS", "SJM", "SLE", "SMR", "SPM", "SUR", "SVN", "SYC", "TCA", "TGO", "TKL", "TMP",
            "TTO",
            "TUV", "UGA", "UMI", "UNO", "VAT", "VCT", "VUT", "WLF", "XXA", "XXC", "YEM", "ZAR", "ZWE"};


    /**
     * Counts occurrences of checkchar; getMrz2 uses it to count '<' filler in the optional-data
     * field, and countChar below does the same count as an instance method.
     */
    public static int chrCount(String mystring, char checkchar) {
        int chrCount = 0;

        for (int i = 0; i < mystring.length(); i++) {
            if (mystring.charAt(i) == checkchar) {
                chrCount++;
            }
        }
        return chrCount;
    }
    // MRZ check digit: weights 7, 3, 1 over the character values, modulo 10
    public String checkSumChar(String value) {
        // Letters count as 10-35 and every other non-digit, including the '<' filler, counts as 0.
        // For "AB12": 10*7 + 11*3 + 1*1 + 2*7 = 118, giving "8". An empty input returns "", which
        // never equals a one-character check digit.
        int numDigit = 0;
        if (!value.equals("")) {
            for (int i = 0; i <= value.length() - 1; ++i) {
                int c = value.charAt(i);
                if (c >= 'A' && c <= 'Z') {
                    c -= 'A';
                    c += 10;
                } else if (c >= '0' && c <= '9') {
                    c -= '0';
                } else {
                    c = 0;
                }

                switch (i % 3) {
                    case 0:
                        c *= 7;
                        break;
                    case 1:
                        c *= 3;
                        break;
                    case 2:
                        c *= 1;
                }

                numDigit += c;
            }

            // The remainder 0-9 plus 48 is the character code of the matching digit.
            int i = numDigit % 10;
            return (new Character((char) (i + 48))).toString();
        } else {
            return "";
        }
    }
    /**
     * Used by issueDateFormatNo to require '/' or '.' separators and by getMrz2 to count '<'
     * filler.
     */
    public int countChar(String mystring, char checkchar) {
        int chrCount = 0;

        for (int i = 0; i < mystring.length(); i++) {
            if (mystring.charAt(i) == checkchar) {
                chrCount++;
            }
        }
        return chrCount;
    }
    /**
     * Delivers whatever JSON is in recognitionText; start() calls it after every line of a frame
     * has been processed.
     */
    public final void doFinish() {
        if (listener != null) {
            listener.OnSuccess(recognitionText);
        }
    }
    /**
     * Accepts a line only after MRZ2 is found, only while no issue date is stored, and only if it
     * is 6-13 characters long; the result is normalized to DDMMMYYYY, like expireDate and
     * birthDate.
     */
    public final void getIssueDate(String myStr) {
        if (mrz2Complete && issueDate.equals("") && myStr.length() >= 6 && myStr.length() <= 13) {
            int formatNo;
            int expire;
            int issue;
            String mmm;
            String iss;
            // Repairs zero-for-O misreads inside OCT and NOV and turns commas into dots, so
            // comma-separated numeric dates fall under format 2.
            String text = myStr.replace("0CT", "OCT").replace("N0V", "NOV").replace(",", ".");
            String dateStr = "";
            // Removing a two-digit Korean month label together with the slashes leaves the English
            // month: 1510월/OCT2020 becomes 15OCT2020, which is format 1.
            if (text.contains("10월")) {
                text = text.replace("10월", "").replace("/", "");
            }

            if (text.contains("11월")) {
                text = text.replace("11월", "").replace("/", "");
            }

            if (text.contains("12월")) {
                text = text.replace("12월", "").replace("/", "");
            }

            // Each branch reads day, month and year from fixed positions for its format; a month
            // outside 1-12 or an unknown month name leaves dateStr empty.
            formatNo = issueDateFormatNo(text);
            if (formatNo == 1) {
                mmm = text.substring(2, 5);
                if (Arrays.asList(monthName).contains(mmm)) {
                    dateStr = text;
                }
            } else if (formatNo == 2) {
                // Format 2 example: 15.03.2020 gives month 03, so dateStr becomes 15MAR2020.
                iss = text.substring(3, 5);
                if (Integer.parseInt(iss) >= 1 && Integer.parseInt(iss) <= 12) {
                    dateStr = text.substring(0, 2) + monthName[Integer.parseInt(iss) - 1] + text.substring(6, 10);
                }
            } else if (formatNo == 3) {
                // Format 3 example: 15032020 gives month 03 and year 2020, so dateStr becomes
                // 15MAR2020.
                iss = text.substring(2, 4);
                if (Integer.parseInt(iss) >= 1 && Integer.parseInt(iss) <= 12) {
                    dateStr = text.substring(0, 2) + monthName[Integer.parseInt(iss) - 1] + text.substring(4, 8);
                }
            } else if (formatNo == 4) {
                // Format 4 expects a one-digit month, one non-letter character, a separator and
                // the English month: 153월/MAR2020 gives month 3 and year 2020, so 15MAR2020.
                iss = text.substring(2, 3);
                if (Integer.parseInt(iss) >= 1 && Integer.parseInt(iss) <= 12) {
                    dateStr = text.substring(0, 2) + monthName[Integer.parseInt(iss) - 1] + text.substring(8, 12);
                }
            } else if (formatNo == 5) {
                iss = text.substring(2, 3);
                if (Integer.parseInt(iss) >= 1 && Integer.parseInt(iss) <= 12) {
                    dateStr = text.substring(0, 2) + monthName[Integer.parseInt(iss) - 1] + text.substring(7, 11);
                }
            } else if (formatNo == 6) {
                iss = text.substring(2, 3);
                if (Integer.parseInt(iss) >= 1 && Integer.parseInt(iss) <= 12) {
                    dateStr = text.substring(0, 2) + monthName[Integer.parseInt(iss) - 1] + text.substring(8, 12);
                }
            } else if (formatNo == 7) {
                // Two-digit-year forms such as 15MAR20 are expanded to 15MAR2020 by prefixing 20.
                mmm = text.substring(2, 5);
                if (Arrays.asList(monthName).contains(mmm)) {
                    dateStr = text.substring(0, 2) + mmm + "20" + text.substring(5, 7);
                }
            } else if (formatNo == 8) {
                // Here the month name is read from characters 6-8, after the letters and separator
                // at 2-5, and the two-digit year from characters 9-10.
                mmm = text.substring(6, 9);
                if (Arrays.asList(monthName).contains(mmm)) {
                    dateStr = text.substring(0, 2) + mmm + "20" + text.substring(9, 11);
                }
            }

            // Years sit at positions 5-8 of the DDMMMYYYY strings; both stay 0 when no date was
            // built.
            issue = 0;
            expire = 0;
            if (!dateStr.equals("")) {
                expire = Integer.parseInt(expireDate.substring(5, 9));
                issue = Integer.parseInt(dateStr.substring(5, 9));
            }

            // The candidate must differ from the MRZ expiry and birth dates and fall no more than
            // 10 years before expiry; for example, expiry 2030 allows issue years 2020 to 2030.
            if (formatNo > 0 && !dateStr.equals(expireDate) && !dateStr.equals(birthDate) && expire - issue <= 10 && expire >= issue && !dateStr.equals("")) {
                issueDate = dateStr;
            }
        }
    }
    /**
     * index is the 1-based number of the text block the line came from, so lines in the first four
     * blocks of a frame are never taken as the name.
     */
    public final void getKorName(String myStr, int index) {
        if (this.koreaName.equals("") && index >= 5 && krNameLine) {
            try {
                // Only a line made entirely of Hangul jamo or syllables, 2 to 4 characters long,
                // is a candidate.
                if (myStr.matches("[ㄱ-ㅎㅏ-ㅣ가-힣]+") && myStr.length() <= 4 && myStr.length() >= 2) {
                    if (this.koreanNameChecker(myStr))
                        this.koreaName = myStr;
                }
            } catch (PatternSyntaxException e) {
                System.err.println("An Exception\u00a0Occured");
                e.printStackTrace();
            }
        }

        // The flag is set after the check above, so a label line enables names only on later
        // lines; it stays set until initData.
        if (!krNameLine && (myStr.contains("한글성명") || myStr.contains("성명"))) {
            krNameLine = true;
        }
    }
    /**
     * Takes the first MRZ line. A candidate must start with P, contain '<', have at least 20
     * characters and carry a known code at characters 2-4 before normalization.
     */
    public final void getMrz1(String myStr) {
        if (myStr.length() >= 20 && myStr.contains("<") && (myStr.startsWith("P") || myStr.startsWith("p"))) {
            if (Arrays.asList(countryArr).contains(myStr.substring(2, 5))) {
                // The name line of the MRZ is alphabetic, so zeros are read as O, and spaces
                // inserted by recognition are removed.
                String text = myStr.replaceAll("0", "O").toUpperCase().replaceAll("\\s", "");
                MrzFilter mrzFilter = new MrzFilter();
                text = mrzFilter.start(text, 1);
                text = mrzFilter.start(text, 2);
                // Only a full 44-character line, the length of a passport MRZ line, is accepted.
                if (text.length() == 44) {
                    // After more than 10 failed name cross-checks the line is accepted anyway,
                    // with nameVerify set to "false" to mark it unverified; the count persists
                    // across frames until initData.
                    if (nameVerifyFailureCount > 10) {
                        nameVerify = "false";
                        MRZ1 = text;
                        mrz1Complete = true;
                        return;
                    }
                    // For P<KORHONG<<GILDONG<<..., name1 is HONG (index 5 up to the first '<') and
                    // name2 is GILDONG (from that '<' to the last "<<", with filler removed).
                    String name1 = text.substring(5, text.indexOf("<", 5));
                    name1 = name1.replaceAll("<", "");
                    String name2 = text.substring(text.indexOf("<", 5), text.lastIndexOf("<<"));
                    name2 = name2.replaceAll("<", "");
                    // both name parts must appear more than once in the recognized text
                    if (ocrBuff.indexOf(name1) == ocrBuff.lastIndexOf(name1)) {
                        nameVerifyFailureCount++;
                        return;
                    }
                    if (ocrBuff.indexOf(name2) == ocrBuff.lastIndexOf(name2)) {
                        nameVerifyFailureCount++;
                        return;
                    }
                    MRZ1 = text;
                    mrz1Complete = true;
                    nameVerify = "true";
                }
            }
        }
    }
    /**
     * Takes the second MRZ line. Lines over 28 characters are checked field by field against the
     * MRZ layout and check digits. Lines of 29-43 characters get a synthesized filler optional
     * field and a computed composite digit.
     */
    public final void getMrz2(String myStr) {
        int century;
        if (myStr.length() > 28) {
            String text;
            if (myStr.length() == 44) {
                // A raw 44-character line is kept in tMRZ2 even if later checks fail, so the JSON
                // carries the last unvalidated candidate; tMRZ2 is cleared when validation
                // succeeds.
                tMRZ2 = myStr;
            }
            myStr = myStr.toUpperCase();
            myStr = myStr.replaceAll("\\s", "");
            if (myStr.length() < 28) return;

            // passport number, corrected for common O/0 and S/5 confusions
            text = myStr.substring(0, 9);
            // The replacements are tried on the whole nine-character number one after another, and
            // only the first one that makes the check digit match is kept.
            if (!checkSumChar(text).equals(myStr.substring(9, 10))) {
                if (checkSumChar(text.replaceAll("O", "0")).equals(myStr.substring(9, 10))) {
                    text = text.replaceAll("O", "0");
                } else if (checkSumChar(text.replaceAll("0", "O")).equals(myStr.substring(9, 10))) {
                    text = text.replaceAll("0", "O");
                } else if (checkSumChar(text.replaceAll("S", "5")).equals(myStr.substring(9, 10))) {
                    text = text.replaceAll("S", "5");
                } else {
                    return;
                }
                myStr = text + myStr.substring(9);
            }

            text = myStr.substring(0, 9).replace("<", "");
            // The passport number, without filler, must also appear elsewhere in ocrBuff, in the
            // same way as the name check in getMrz1.
            if (ocrBuff.indexOf(text) == ocrBuff.lastIndexOf(text)) return;

            if (!Arrays.<String>asList(countryArr).contains(text = myStr.substring(10, 13))) return;

            // The birth date at 13-18 must be six digits, with O accepted as 0.
            if (!stringFormatChecker(text = myStr.substring(13, 19)).equals("NNNNNN") && !stringFormatChecker(text.replaceAll("O", "0")).equals("NNNNNN"))
                return;

            // When the raw birth digits fail the check digit but an O-to-0 version passes, the
            // corrected digits are written back into myStr.
            if (!checkSumChar(myStr.substring(13, 19)).equals(myStr.substring(19, 20))) {
                if (!checkSumChar(myStr.substring(13, 19).replaceAll("O", "0")).equals(myStr.substring(19, 20))) {
                    return;
                }

                text = myStr.substring(13, 19).replace("O", "0");
                myStr = myStr.substring(0, 13) + text + myStr.substring(19);
            }

            // Character 20 is the sex field and must be M, F or X.
            if (!(text = myStr.substring(20, 21)).equals("M") && !text.equals("F") && !text.equals("X")) return;

            if (!stringFormatChecker(text = myStr.substring(21, 27)).equals("NNNNNN") && !stringFormatChecker(text.replaceAll("O", "0")).equals("NNNNNN"))
                return;

            // Same check and repair for the expiry date at 21-26 and its check digit at 27.
            if (!checkSumChar(myStr.substring(21, 27)).equals(myStr.substring(27, 28))) {
                if (!checkSumChar(myStr.substring(21, 27).replaceAll("O", "0")).equals(myStr.substring(27, 28))) {
                    return;
                }

                text = myStr.substring(21, 27).replace("O", "0");
                myStr = myStr.substring(0, 21) + text + myStr.substring(27);
            }

            String concatStr;
            String concatStr2;

            // In a full line, characters 28-41 are the optional field, 42 is its check digit and
            // 43 is the composite check digit.
            if (myStr.length() == 44) {
                concatStr = myStr.substring(28, 42);

                // A 0 check digit with at least four '<' is read as an empty optional field, so
                // the field is rewritten as all filler; otherwise a K next to '<' is treated as
                // misread filler.
                if (myStr.substring(42, 43).equals("0") && chrCount(concatStr, '<') >= 4) {
                    concatStr2 = myStr.substring(0, 28) + "<<<<<<<<<<<<<<0" + myStr.substring(43, 44);

                } else {
                    concatStr2 = concatStr.replaceAll("<K", "<<").replaceAll("K<", "<<");
                    concatStr2 = myStr.substring(0, 28) + concatStr2 + myStr.substring(42, 44);
                }

                if (!checkSumChar(concatStr2.substring(28, 42)).equals(concatStr2.substring(42, 43))) return;
                // The composite check covers the number with its digit (0-9), the birth date with
                // its digit (13-19), and the expiry date, optional field and their digits (21-42).
                if (!checkSumChar(concatStr2.substring(0, 10) + concatStr2.substring(13, 20) + concatStr2.substring(21, 43)).equals(concatStr2.substring(43, 44))) return;
            } else {
                // A line cut at exactly 28 characters gets an all-filler optional field with check
                // digit 0 and a freshly computed composite digit.
                if ((concatStr = myStr.substring(28)).equals("")) {
                    concatStr2 = checkSumChar(myStr.substring(0, 10) + myStr.substring(13, 20) + myStr.substring(21, 28) + "<<<<<<<<<<<<<<0");
                    concatStr2 = myStr.substring(0, 28) + "<<<<<<<<<<<<<<0" + concatStr2;
                } else if (countChar(concatStr, '<') < 2) {
                    return;
                } else {
                    // A tail longer than 14 characters must have a check digit at position 14
                    // matching its first 13 characters, and any tail needs at least three '<',
                    // before the same synthesized ending is used.
                    if (concatStr.length() > 14 && !checkSumChar(concatStr.substring(0, 13)).equals(concatStr.substring(14, 15))) return;
                    if (countChar(concatStr, '<') < 3) return;
                    concatStr2 = checkSumChar(myStr.substring(0, 10) + myStr.substring(13, 20) + myStr.substring(21, 28) + "<<<<<<<<<<<<<<0");
                    concatStr2 = myStr.substring(0, 28) + "<<<<<<<<<<<<<<0" + concatStr2;
                }
            }

            if (concatStr2.equals("")) return;

            // YYMMDD -> DDMMMYYYY, two-digit years below 60 are taken as 20xx
            expireDate = concatStr2.substring(21, 27);
            if (Integer.parseInt(expireDate.substring(0, 2)) < 60) {
                century = 20;
            } else {
                century = 19;
            }
            // For expiry 301231 the year 30 is below 60, so the result is 31DEC2030.
            expireDate = expireDate.substring(4, 6) + monthName[Integer.parseInt(expireDate.substring(2, 4)) - 1] + century + expireDate.substring(0, 2);

            birthDate = concatStr2.substring(13, 19);
            if (Integer.parseInt(birthDate.substring(0, 2)) < 60) {
                century = 20;
            } else {
                century = 19;
            }
            // Birth date 851107 becomes 07NOV1985, since 85 is not below 60.
            birthDate = birthDate.substring(4, 6) + monthName[Integer.parseInt(birthDate.substring(2, 4)) - 1] + century + birthDate.substring(0, 2);

            // tMRZ2 is cleared because the validated line now lives in MRZ2; mrz2Complete stops
            // further getMrz2 calls and enables getIssueDate.
            this.tMRZ2 = "";
            MRZ2 = concatStr2;
            mrz2Complete = true;
        }
    }

    /**
     * Classifies a candidate date by its stringFormatChecker pattern into one of the formats 1-8
     * used by getIssueDate, or 0 if none matches; several patterns also require '/' or '.' in the
     * text.
     */
    public int issueDateFormatNo(String value) {
        String myBuff = stringFormatChecker(value);

        if (myBuff.equals("NNAAANNNN")) return 1;
        if (myBuff.equals("NNANNANNNN") && countChar(value, '/') >= 2) {
            return 2;
        }
        if (myBuff.equals("NNANNANNNN") && countChar(value, '.') >= 2) {
            return 2;
        }

        if (myBuff.equals("NNNNNNNN")) return 3;
        if (myBuff.equals("NNNHAAAANNNN") && countChar(value, '/') >= 1) {
            return 4;
        }
        if (myBuff.equals("NNNAAAANNNN") && countChar(value, '/') >= 1) {
            return 5;
        }
        if (myBuff.equals("NNNAAAAANNNN") && countChar(value, '/') >= 1) {
            return 6;
        }

        if (myBuff.equals("NNAAANN")) return 7;
        if (myBuff.equals("NNAAAAAAANN") && countChar(value, '/') >= 1) {
            return 8;
        }
        // A pattern that is neither of the two format-8 shapes with a slash falls through to 0.
        if (!myBuff.equals("NNNAAAAAANN") || countChar(value, '/') < 1) return 0;
        return 8;
    }
    /**
     * Resets all scan state. start() calls it only on failure, so after a successful frame the
     * found lines, names and counters remain, and later frames only fill what is still missing.
     * ocrBuff and tMRZ2 have no initializer, so this also gives them their first values.
     */
    public void initData() {
        ocrBuff = "";
        mrz1Complete = false;
        mrz2Complete = false;
        nameVerifyFailureCount = 0;
        nameVerify = "";
        MRZ1 = "";
        MRZ2 = "";
        tMRZ2 = "";
        recognitionText = "";
        issueDate = "";
        expireDate = "";
        birthDate = "";
        koreaName = "";
        krNameLine = false;
    }
    /**
     * Returns false as soon as the name contains any reject word, and true otherwise.
     */
    public boolean koreanNameChecker(String name) {
        String[] hangulNameRejectWord = this.hangulNameRejectWord;

        boolean state = true;

        for (String word : hangulNameRejectWord) {
            state = true;

            if (name.contains(word)) {
                state = false;
                break;
            }
        }

        return state;
    }

    /**
     * Runs text recognition on one camera frame and returns at once; results reach the listener
     * from the task callbacks, which also close the frame.
     */
    public MyTextRecognition start(ImageProxy imageProxy) {
        Image mediaImage = imageProxy.getImage();
        InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());

        KoreanTextRecognizerOptions koreanTextRecognizerOptions = new KoreanTextRecognizerOptions.Builder().build();
        // A new recognizer is created for each frame and closed in the completion callback.
        final TextRecognizer recognizer = TextRecognition.getClient(koreanTextRecognizerOptions);

        // On failure all state is reset and the listener, if set, is notified.
        Task<Text> detectTask = recognizer.process(image).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                initData();

                if (listener != null) {
                    imageProxy.close();
                    listener.OnFail();
                }
            }
        });

        detectTask.addOnCompleteListener(new OnCompleteListener<Text>() {
            @Override
            public void onComplete(@NonNull Task<Text> task) {
                recognizer.close();
                // An unsuccessful task has already been handled by the failure listener above.
                if (!task.isSuccessful()) return;

                int cnt = 0;

                // A frame with 10 or fewer text blocks is treated as not showing a passport page:
                // state is reset and the failure is reported.
                if (task.getResult().getTextBlocks().size() <= 10) {
                    initData();

                    if (listener != null) {
                        imageProxy.close();
                        listener.OnFail();
                    }

                    return;
                }

                for (Text.TextBlock block : task.getResult().getTextBlocks()) {
                    ++cnt;

                    for (Text.Line line : block.getLines()) {
                        String result = line.getText();

                        // The line is appended before the extractors run, which is why their
                        // cross-checks against ocrBuff need a second occurrence.
                        ocrBuff += result.replaceAll("\\s", "");

                        if (!MyTextRecognition.this.mrz1Complete) getMrz1(result);
                        if (!MyTextRecognition.this.mrz2Complete) getMrz2(result);

                        // Issue dates are looked for only after MRZ2 has supplied the expiry and
                        // birth dates.
                        if (MyTextRecognition.this.mrz2Complete && MRZ2.length() >= 0) {
                            getIssueDate(result.replaceAll("\\s", ""));
                        }

                        getKorName(result, cnt);
                    }
                }

                // The result is built even when some fields are still empty, so the listener gets
                // partial data for every frame that passes the block-count check.
                recognitionText = new Gson().toJson(new OcrData(issueDate, koreaName, MRZ1, MRZ2, tMRZ2, nameVerify));
                doFinish();

                imageProxy.close();
            }
        });

        return this;
    }
    /**
     * Reduces a string to a shape: A for A-Z and the separators '/', '.' and '?', N for digits,
     * and H for anything else, such as Hangul, lowercase letters, spaces or '<'. For example,
     * 15.03.2020 becomes NNANNANNNN.
     */
    public String stringFormatChecker(String value) {
        String result = "";

        if (value.equals("")) {
            result = "";
        }
        else {
            for (int i = 0; i <= value.length() - 1; ++i) {
                char code = value.charAt(i);

                if (code >= 65 && code <= 90) {
                    result += "A";
                } else if (code >= 48 && code <= 57) {
                    result += "N";
                } else if (code == 47) {
                    result += "A";
                } else if (code == 46) {
                    result += "A";
                } else if (code == 63) {
                    result += "A";
                } else {
                    result += "H";
                }
            }
        }
        return result;
    }

    /**
     * Whitespace-free concatenation of every line recognized so far, across frames until initData.
     */
    public String ocrBuff;

    /**
     * Once a flag is set, the matching getMrz method is no longer called for new lines.
     */
    public boolean mrz1Complete;
    public boolean mrz2Complete;

    /**
     * Counts MRZ1 candidates rejected by the name cross-check.
     */
    public int nameVerifyFailureCount = 0;
    public String nameVerify =""; // 검증 후 결과
    public String MRZ1 = "";
    public String MRZ2 = "";
    /**
     * Raw 44-character line that getMrz2 has seen but not validated.
     */
    public String tMRZ2;
    public String recognitionText = "";
    /**
     * Issue, expiry and birth dates are kept as DDMMMYYYY, for example 15MAR2020.
     */
    public String issueDate = "";
    public String expireDate = "";
    public String birthDate = "";
    public String koreaName = "";
    /**
     * Set once a name label line has been seen; getKorName accepts names only after that.
     */
    public boolean krNameLine = false;

    public void addListener(TextListener listener) {
        this.listener = listener;
    }
}
