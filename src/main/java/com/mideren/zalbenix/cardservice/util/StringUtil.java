/*
 * Static text and number helpers for fixed-width fields, hex conversion, hex dumps, padding and
 * display formatting, with no shared state. The many format overloads all end in the two
 * byte-array versions, which build a field of exactly len bytes padded with a filler character.
 * lPad and rPad go through padString, which measures length in EUC-KR bytes. The dump methods
 * render byte arrays as offset/hex/character rows for logging. The other methods convert between
 * binary, decimal and hex text or produce random and display strings.
 */
package com.mideren.zalbenix.cardservice.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Random;

public class StringUtil
{
  /**
   * Reads the digits from right to left, doubling the place value each time, e.g. "101" gives 1*1
   * + 0*2 + 1*4 = 5; any character other than 0 or 1 throws.
   */
  public static int binaryToDeci(String binary)
    throws Exception
  {
    int total = 0;
    int placeValue = 1;
    for (int i = binary.length() - 1; i >= 0; --i) {
      int thisVal = 0;

      switch (Character.getNumericValue(binary.charAt(i))) {
      case 0:
        thisVal = 0;
        break;
      case 1:
        thisVal = 1;
        break;
      default:
        throw new Exception("It's not binary");
      }
      total += thisVal * placeValue;
      placeValue *= 2;
    }
    return total;
  }

  /**
   * Same conversion on the substring [start, end). Any exception is swallowed: bad indices return
   * 0, and a non-binary character returns the total accumulated from the right up to that point.
   */
  public static int binaryToDeci(String binary, int start, int end) {
    int total = 0;
    try {
      String tmpBinary = binary.substring(start, end);
      int placeValue = 1;
      for (int i = tmpBinary.length() - 1; i >= 0; --i) {
        int thisVal = 0;

        switch (Character.getNumericValue(tmpBinary.charAt(i))) {
        case 0:
          thisVal = 0;
          break;
        case 1:
          thisVal = 1;
          break;
        default:
          throw new Exception("It's not binary");
        }
        total += thisVal * placeValue;
        placeValue *= 2;
      }
    }
    catch (Exception e) {
    }
    return total;
  }

  public static String convertMDN(String mdn)
  {
    String retVal = mdn;
    // Only 10-character values change: a "0" is inserted after the third character, e.g.
    // "0101234567" becomes "01001234567". Other lengths are returned unchanged.
    if (retVal.length() == 10) {
      retVal = retVal.substring(0, 3) + "0" + retVal.substring(3);
    }
    return retVal;
  }

  public static String deciToHexDeci(int deci)
    throws Exception
  {
    try
    {
      // ORing in 0x100 forces a third hex digit that substring(1) then drops, so values 0 to 255
      // come out as two uppercase digits, e.g. 10 -> "10a" -> "0A".
      return Integer.toHexString(deci | 0x100).substring(1).toUpperCase();
    }
    catch (Exception e) {
      throw new Exception("It's not decimal To HexaDecimal"); }
  }

  /**
   * Each decimal digit becomes its own two-digit hex pair, e.g. "12" becomes "0102". Any non-digit
   * character is reported as an Exception.
   */
  public static String deciToHexDeci(String deci) throws Exception {
    StringBuffer buff = new StringBuffer();
    try {
      int strLen = deci.length();
      int j = 0;
      while (j < strLen) {
        int i = Integer.parseInt((String) deci.subSequence(j, j + 1));
        String tmp = deciToHexDeci(i);
        buff.append(tmp);
        ++j;
      }
    } catch (Exception e) {
      throw new Exception("It's not decimal To HexaDecimal");
    }

    return buff.toString();
  }

  public static String dump(byte[] data)
  {
    StringBuffer buff = new StringBuffer();
    buff.append("\n").append(dump(data, 0, data.length));
    return buff.toString();
  }

  /**
   * Left-pads the lowercase hex form with zeros to at least digits characters. Longer values are
   * kept whole.
   */
  private static String fillHex(int data, int digits) {
    String number = Integer.toHexString(data);

    int i = number.length();
    while (i < digits) {
      number = "0" + number;
      ++i;
    }
    return number;
  }

  /**
   * Builds a field of exactly len bytes. With ismoveToRight true the data is left-aligned and
   * filler fills the right; with false the data is right-aligned after leading filler. Null data
   * gives all filler. Overlong data keeps its first len bytes in both modes: with len 3 and
   * "abcde", len - data.length is -2, so every slot copies data[0..2].
   */
  public static String format(byte[] data, int len, char filler, boolean ismoveToRight)
  {
    byte[] buff = new byte[len];
    int dataIndex = 0;

    if (data == null) {
      for (dataIndex = 0; dataIndex < len; ++dataIndex) {
        buff[dataIndex] = (byte)filler;
      }
    } else if (ismoveToRight)
    {
      for (dataIndex = 0; dataIndex < len; ++dataIndex) {
        if (dataIndex < data.length)
        {
          buff[dataIndex] = data[dataIndex];
        } else {
          buff[dataIndex] = (byte)filler;
        }
      }
    }
    else {
      int i = 0;

      for (dataIndex = 0; dataIndex < len; ++dataIndex) {
        if (dataIndex < len - data.length)
        {
          buff[dataIndex] = (byte)filler;
        }
        else {
          buff[dataIndex] = data[i];
          ++i;
        }
      }
    }

    return new String(buff);
  }

  /**
   * Same layout as the overload above, but the bytes are decoded with the given charset instead of
   * the platform default.
   */
  public static String format(byte[] data, int len, char filler, boolean ismoveToRight, String charset)
    throws UnsupportedEncodingException
  {
    byte[] buff = new byte[len];
    String retStr = null;

    if (data == null)
    {
      for (int i = 0; i < len; ++i) {
        buff[i] = (byte)filler;
      }

    }
    else if (ismoveToRight) {
      int inputIndex = 0;

      for (int i = 0; i < len; ++i) {
        if (i < data.length)
        {
          buff[i] = data[inputIndex];
          ++inputIndex;
        } else {
          buff[i] = (byte)filler;
        }

      }

    }
    else
    {
      int fillIndex = 0;

      for (int i = 0; i < len; ++i) {
        if (i < len - data.length)
        {
          buff[i] = (byte)filler;
        }
        else {
          buff[i] = data[fillIndex];
          ++fillIndex;
        }

      }

    }

    retStr = new String(buff, 0, len, charset);

    return retStr;
  }

  public static String format(double data, int digits)
  {
    // Numbers default to right alignment with '0' filler, e.g. format(42, 5) gives "00042" and
    // format(1.5, 5) gives "001.5" via Double.toString.
    return format(data, digits, '0', false);
  }

  public static String format(double data, int digits, char filler, boolean ismoveToRight)
  {
    return format(Double.toString(data).getBytes(), digits, filler, ismoveToRight);
  }

  public static String format(float data, int digits)
  {
    return format(data, digits, '0', false);
  }

  public static String format(float data, int digits, char filler, boolean ismoveToRight)
  {
    return format(Float.toString(data).getBytes(), digits, filler, ismoveToRight);
  }

  public static String format(int data, int digits) {
    return format(data, digits, '0', false);
  }

  public static String format(int data, int digits, char filler, boolean ismoveToRight) {
    return format(Integer.toString(data).getBytes(), digits, filler, ismoveToRight);
  }

  public static String format(short data, int digits)
  {
    return format(data, digits, '0', false);
  }

  public static String format(short data, int digits, char filler, boolean ismoveToRight)
  {
    return format(Short.toString(data).getBytes(), digits, filler, ismoveToRight);
  }

  public static String format(String s, int len)
  {
    // Strings default to left alignment with space filler, e.g. format("ab", 4) gives "ab  ".
    return format(s, len, ' ', true);
  }

  public static String format(String s, int len, char filler, boolean ismoveToRight) {
    return format((s != null) ? s.getBytes() : null, len, filler, ismoveToRight);
  }

  public static String format(String s, int len, char filler, boolean ismoveToRight, String charset)
    throws UnsupportedEncodingException
  {
    return format((s != null) ? s.getBytes(charset) : null, len, filler, ismoveToRight, charset);
  }

  public static String format(String s, int len, String charset)
    throws UnsupportedEncodingException
  {
    return format(s, len, ' ', true, charset);
  }

  /**
   * Writes a 4-digit offset every 16 bytes, each byte as two hex digits, and after every 16th byte
   * those same 16 bytes as characters. Because byte is signed, values 0x80 to 0xFF are negative
   * and become '.' through the <= 31 test.
   */
  public static String dump(byte[] bytes, int length)
  {
    StringBuffer sb = new StringBuffer();

    int i = 0;
    int digit = 0;

    int bsz = length;

    for (i = 0; i < bsz; ++i) {
      if (digit % 16 == 0) {
        sb.append(fillHex(i, 4) + ": ");
      }

      int val = bytes[i] & 0xFF;
      sb.append(fillHex(val, 2) + " ");

      ++digit;

      if (digit == 16)
      {
        sb.append("   ");

        int m = 0;

        for (int j = i - 15; m < 16; ++j) {
          byte c = bytes[j];
          if ((c <= 31) || (c >= 128))
            c = 46;
          sb.append((char)c);
          ++m;
        }

        digit = 0;
        sb.append("\n");
      }

    }

    if (digit > 0) {
      // Pads the short last row so its character column lines up with full rows: a full row has 16
      // three-char hex cells plus 3 spaces, so 5 leftover bytes need (17 - 5) * 3 = 36 spaces.
      for (i = 0; i < 17 - digit; ++i) {
        sb.append("   ");
      }
      int l = length - digit;
      for (i = 0; i < digit; ++i) {
        byte c = bytes[(l++)];
        if ((c <= 31) || (c >= 128))
          c = 46;
        sb.append((char)c);
      }

      sb.append("\n");
    }
    return sb.toString();
  }

  /**
   * Rows hold 16 bytes shown as an 8-digit relative offset, eight 4-digit hex groups and 16
   * characters. Positions past length print as "00" and '.'. The row count is length / 16 + 1,
   * e.g. 20 bytes give 2 rows, the second with 4 real bytes. The decimal length is appended as the
   * last line.
   */
  public static String dump(byte[] data, int offset, int length)
  {
    StringBuffer buff = new StringBuffer();

    int loop = length / 16 + 1;

    for (int i = 0; i < loop; ++i) {
      int startNo = i * 16;
      buff.append(format(Integer.toHexString(startNo), 8, '0', false));
      buff.append(' ');

      for (int j = 0; j < 8; ++j) {
        int no = j * 2 + startNo;
        if (no < length)
          buff.append(format(Integer.toHexString(data[(offset + no)] & 0xFF), 2, '0', false));
        else
          buff.append("00");
        if (no + 1 < length)
          buff.append(format(Integer.toHexString(data[(offset + no + 1)] & 0xFF), 2, '0', false));
        else {
          buff.append("00");
        }
        buff.append(' ');
      }

      buff.append(' ');

      StringBuffer str = new StringBuffer();
      for (int j = 0; j < 16; ++j) {
        int no = startNo + j;
        char ch;
        if (no < length) {
          ch = (char)(data[(offset + no)] & 0xFF);
          if (ch < ' ')
            ch = '.';
        }
        else
        {
          ch = '.';
        }
        str.append(ch);
      }
      buff.append(str.toString());
      buff.append('\n');
    }

    buff.append(length).append('\n');

    return buff.toString();
  }

  /**
   * Same layout as the overload above, except the character column is converted back to bytes
   * through ISO-8859-1 (each char 0 to 255 maps to one byte) and decoded with charset. Multi-byte
   * text therefore shows as real characters.
   */
  public static String dump(byte[] data, int offset, int length, String charset)
    throws UnsupportedEncodingException
  {
    StringBuffer buff = new StringBuffer();

    int rows = length / 16 + 1;

    for (int i = 0; i < rows; ++i) {
      int offsetInByte = i * 16;
      buff.append(format(Integer.toHexString(offsetInByte), 8, '0', false));
      buff.append(' ');

      for (int j = 0; j < 8; ++j) {
        int ofs = j * 2 + offsetInByte;
        if (ofs < length)
          buff.append(format(Integer.toHexString(data[(offset + ofs)] & 0xFF), 2, '0', false));
        else
          buff.append("00");
        if (ofs + 1 < length)
          buff.append(format(Integer.toHexString(data[(offset + ofs + 1)] & 0xFF), 2, '0', false));
        else {
          buff.append("00");
        }
        buff.append(' ');
      }

      buff.append(' ');

      StringBuffer str = new StringBuffer();
      for (int j = 0; j < 16; ++j) {
        int ofs = offsetInByte + j;
        char ch;
        if (ofs < length) {
          ch = (char)(data[(offset + ofs)] & 0xFF);
          if (ch < ' ')
            ch = '.';
        }
        else
        {
          ch = '.';
        }
        str.append(ch);
      }

      byte[] strBytes = str.toString().getBytes("8859_1");

      String resultStr = new String(strBytes, charset);
      buff.append(resultStr);
      buff.append('\n');
    }

    buff.append(length).append('\n');

    return buff.toString();
  }

  public static String transNull(String str)
  {
    return transNull(str, "");
  }

  public static String transNull(String str, String rep) {
    // Null, empty, and the literal texts "null" or "(null)" in any case all become rep.
    return (isEmpty(str)) ? rep : (("null".equalsIgnoreCase(str)) || ("(null)".equalsIgnoreCase(str))) ? rep : str;
  }

  public static String asciiToHex(String asciiStr)
  {
    char[] chars = asciiStr.toCharArray();

    StringBuilder hex = new StringBuilder();
    for (char ch : chars) {
      // Hex digits are not padded, so characters below 0x10 give a single digit, e.g. "A\n" gives
      // "41a".
      hex.append(Integer.toHexString(ch));
    }

    return hex.toString();
  }

  public static String getCardNumber(String str)
  {
    if (isEmpty(str)) {
      return "";
    }
    // The value is parsed as a long, so leading zeros are lost and non-digits throw
    // NumberFormatException. The pattern groups every 4 digits, e.g. "1234567812345678" becomes
    // "1234-5678-1234-5678".
    long number = Long.parseLong(str);
    DecimalFormat formatter = new DecimalFormat("####,####");

    return formatter.format(number).replaceAll(",", "-");
  }

  public static String getCardNumberS(String str) {
    if (isEmpty(str)) {
      return "";
    }
    long number = Long.parseLong(str);
    DecimalFormat formatter = new DecimalFormat("####,####");

    return formatter.format(number).replaceAll(",", " ");
  }

  public static String getFormattedNumber(int number)
  {
    DecimalFormat formatter = new DecimalFormat("#,###");
    return formatter.format(number);
  }

  public static String getFormattedNumber(String number)
  {
    return getFormattedNumber(number, 10);
  }

  /**
   * The text is parsed in the given radix and grouped by thousands, e.g. ("ff", 16) gives "255"
   * and "1000000" gives "1,000,000". A parse failure is logged and formats as "0".
   */
  public static String getFormattedNumber(String number, int radix)
  {
    if (isEmpty(number)) {
      return "0";
    }
    long value = 0L;
    try {
      value = Long.parseLong(number, radix);
    } catch (Exception e) {
      DebugLog.e(e);
    }

    DecimalFormat formatter = new DecimalFormat("#,###");
    return formatter.format(value);
  }

  public static String getRandomNumber()
  {
    // Eight bytes from SecureRandom are rendered through BinaryUtil.toHexString.
    Random random = new SecureRandom();
    byte[] rnd = new byte[8];
    random.nextBytes(rnd);
    return BinaryUtil.toHexString(rnd);
  }

  /**
   * Returns a random number with exactly length digits and no leading zero, with length capped at
   * 9. For length 3, max is 999 and min is 100, so nextInt(900) + 100 lies in 100 to 999. A length
   * of 0 leaves empty strings that parseInt rejects.
   */
  public static String getRandomString(int length)
  {
    String source = "999999999";
    String targetRetNumStr = "100000000";

    int maxLength = source.length();

    if (length > maxLength) {
      length = maxLength;
    }

    source = source.substring(0, length);
    targetRetNumStr = targetRetNumStr.substring(0, length);

    int max = Integer.parseInt(source.toString());
    int min = Integer.parseInt(targetRetNumStr.toString());

    String targetStr = String.valueOf(new SecureRandom().nextInt(max - min + 1) + min);

    return targetStr;
  }

  public static String getTransForMat(String transformat) {
    // An exact match against any name in this list returns the first label; every other input,
    // including unknown names, returns the second label. A null argument throws
    // NullPointerException.
    if ((transformat.equals("서울메트로")) || (transformat.equals("도시철도(공통)")) || (transformat.equals("한국철도공사")) || (transformat.equals("서울도시철도공사")) || (transformat.equals("204인천지하철")) || (transformat.equals("2059호선")) || (transformat.equals("206공항철도")) || (transformat.equals("207공항철도 일반")) || (transformat.equals("208신분당선")) || (transformat.equals("경기철도")) || (transformat.equals("232의정부경전철")) || (transformat.equals("231용인경전철")) || (transformat.equals("구_그룹코드(지하철)")) || (transformat.equals("구_그룹코드1(구서울일반)")) || (transformat.equals("구_그룹코드3(경기환승)")) || (transformat.equals("구_그룹코드4(인천지/간선)")) || (transformat.equals("구_그룹코드5(인천지하철)")) || (transformat.equals("구_그룹코드6(인천광역)")) || (transformat.equals("구_그룹코드7(비환승)")))
    {
      return "지하철";
    }

    return "버스";
  }

  public static String hexStringTobyteString(String hex)
  {
    StringBuilder sb = new StringBuilder();

    // toByteArray may add a leading sign byte, and each byte is appended as a signed decimal with
    // no separator, e.g. "ff" gives bytes [0, -1] and then "0-1".
    BigInteger bi = new BigInteger(hex, 16);
    byte[] bs = bi.toByteArray();
    for (int i = 0; i < bs.length; ++i) {
      sb.append(bs[i]);
    }
    return sb.toString();
  }

  public static String hexToAscii(String hexStr)
  {
    StringBuilder output = new StringBuilder("");

    int i = 0;

    // Consumes two hex digits per character, e.g. "4142" gives "AB". An odd-length input throws at
    // its last substring.
    while (i < hexStr.length()) {
      String str = hexStr.substring(i, i + 2);
      output.append((char)Integer.parseInt(str, 16));

      i += 2;
    }

    return output.toString();
  }

  public static boolean isEmpties(String... s) {
    // Returns true as soon as any argument is null or empty. A null array, or no arguments, gives
    // false.
    for (int i = 0; (s != null) && (i < s.length); ++i) {
      if (isEmpty(s[i]))
        return true;
    }
    return false;
  }

  public static boolean isEmpty(String s) {
    return (s == null) || (s.length() == 0) || (s.equals(null));
  }

  public static String lPad(String str, int length)
  {
    return lPad(str, length, ' ');
  }

  public static String lPad(String str, int length, char pad) {
    return padString(str, 1, length, pad);
  }

  public static String nvl(String str)
  {
    return str == null ? "" : str;
  }

  /**
   * The align value 0 pads on the right (rPad) and 1 pads on the left (lPad), up to length bytes
   * as measured in EUC-KR. For example, rPad("ab", 5, '*') gives "ab***" and lPad gives "***ab".
   */
  private static String padString(String str, int align, int length, char pad)
  {
    StringBuffer lens = new StringBuffer();

    if (str == null) {
      str = "";
    }
    byte[] datas = null;
    try
    {
      datas = str.trim().getBytes("EUC-KR");
    }
    catch (Exception e) {
    }
    int len = datas.length;

    if (len < length) {
      if (align == 0) {
        lens.append(str);

        for (int i = len + 1; i <= length; ++i)
          lens.append(pad);
      }
      else {
        for (int i = len + 1; i <= length; ++i)
          lens.append(pad);
        lens.append(str);
      }
    } else {
      // When the encoded form is already at least length bytes, only the first length bytes (align
      // 0) or the last length bytes (align 1) are kept.
      if (align == 0)
        str = new String(datas, 0, length);
      else {
        str = new String(datas, len - length, length);
      }

      lens.append(str);
    }

    return lens.toString();
  }

  public static String rPad(String str, int length)
  {
    return rPad(str, length, ' ');
  }

  public static String rPad(String str, int length, char pad) {
    return padString(str, 0, length, pad);
  }

  public static int parseInt(String arg) {
    int iRadix = 10;
    if (arg == null) {
      return 0;
    }
    // A "0x" or "0X" prefix switches to radix 16, e.g. "0x1F" gives 31. Null gives 0, and other
    // invalid text throws NumberFormatException.
    if ((arg.startsWith("0x")) || (arg.startsWith("0X"))) {
      iRadix = 16;
      arg = arg.substring(2);
    }
    return Integer.parseInt(arg, iRadix);
  }

  @SuppressWarnings("deprecation")
  public static Object toObject(String value, Class<?> newClass)
  {
    Object newObj = null;
    if (value == null) {
      return null;
    }
    // String values are trimmed, and Short and Integer are parsed as decimal. Byte uses
    // Byte.decode, which also accepts 0x, # and leading-zero octal forms. Any other class yields
    // null.
    if (newClass == String.class) {
      newObj = new String(value);
      newObj = ((String)newObj).trim();
    }
    else if (newClass == Short.class) {
      newObj = new Short(value);
    }
    else if (newClass == Integer.class) {
      newObj = new Integer(value);
    }
    else if (newClass == Byte.class) {
      newObj = Byte.decode(value);
    }
    return newObj;
  }

  public static String toHexString(byte[] data)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < data.length; ++i)
      sb.append(Integer.toHexString(0x100 + (data[i] & 0xFF)).substring(1));
    return sb.toString();
  }

  public static String toHexStringbyOneByte(byte[] data) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < data.length; ++i)
      sb.append(String.format("%02x", new Object[] { Integer.valueOf(data[i] & 0xFF) }));
    return sb.toString();
  }

  /**
   * The offSet argument acts as a count here: bytes 0 to offSet - 1 are formatted.
   */
  public static String toHexStringbyOneByte(byte[] data, int offSet) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < offSet; ++i)
      sb.append(String.format("%02x", new Object[] { Integer.valueOf(data[i] & 0xFF) }));
    return sb.toString();
  }

  /**
   * Formats bytes from offSet up to, but not including, index numchar, so numchar is an end index
   * rather than a length.
   */
  public static String toHexStringbyOneByte(byte[] data, int offSet, int numchar) {
    StringBuilder sb = new StringBuilder();
    for (int i = offSet; i < numchar; ++i)
      sb.append(String.format("%02x", new Object[] { Integer.valueOf(data[i] & 0xFF) }));
    return sb.toString();
  }

  public static String trimHan(String str, int len)
  {
    String s = null;
    if ((str == null) || (len <= 0)) {
      return "";
    }
    byte[] dstBytes = null;
    byte[] strBytes = str.getBytes();
    if (len >= strBytes.length)
      return str;
    dstBytes = new byte[len];

    int loop = 0;
    // Counts the bytes with the high bit set in the kept prefix. For example, if 3 kept bytes all
    // have it, the count is odd and the last byte is dropped, leaving 2.
    for (int i = 0; i < len; ++i) {
      dstBytes[i] = strBytes[i];
      if ((dstBytes[i] & 0xFF) > 127) {
        loop++;
      }
    }
    int newLen = len;

    // avoid cutting a multi-byte character in half
    if (loop % 2 != 0)
    {
      if ((dstBytes[(len - 1)] & 0xFF) > 127)
      {
        newLen = len - 1;
      }
      else newLen = len;

    }

    s = new String(dstBytes, 0, newLen);

    return s;
  }
}
