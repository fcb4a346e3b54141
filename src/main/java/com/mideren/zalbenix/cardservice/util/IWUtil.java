/*
 * Static helpers for building message fields: left-padding strings, packing text into fixed-length
 * byte arrays padded with spaces, and splitting an int into four big-endian bytes.
 */
package com.mideren.zalbenix.cardservice.util;

/**
 * <br>
 * 클래스명: IWUtil <br>
 * 로직설명: IW 유틸
 */
public class IWUtil
{

    /**
     * Prepends dummy until str reaches len, e.g. ("5", 2, "0") gives "05". Longer input is
     * returned untruncated.
     */
    public static String lpad(String str, int len, String dummy)
    {
        String result = str;
        int addLen = len - result.length();
        for (int i = 0; i < addLen; i++)
            result = dummy + result;
        return result;
    }

    /**
     * Exactly length bytes in the default charset: longer text is truncated, and shorter or empty
     * text is padded with spaces.
     */
    public static byte[] getDataArray(String data, int length)
    {
        if (data == null || data.equals(""))
            data = " ";

        byte[] buffer = new byte[length];
        int dataLach = data.getBytes().length;
        int spaceLach = length - dataLach;

        byte[] dataByte = data.getBytes();

        if (spaceLach < 0)
        {
            System.arraycopy(dataByte, 0, buffer, 0, length);
        } else {
            System.arraycopy(dataByte, 0, buffer, 0, dataLach);
        }

        for (int i = 0; i < spaceLach; i++)
            System.arraycopy(" ".getBytes(), 0, buffer, dataLach + i, 1);

        return buffer;
    }

    /**
     * Like getDataArray but encodes as KSC5601. If encoding throws, the buffer is returned as all
     * zero bytes because no padding runs.
     */
    public static byte[] getDataEncodingArray(String data, int length)
    {
        if (data == null || data.equals(""))
            data = " ";

        byte[] buffer = new byte[length];
        int dataLach = 0;
        int spaceLach = 0;
        try
        {
            dataLach = data.getBytes("KSC5601").length;
            spaceLach = length - dataLach;
            if (spaceLach < 0)
            {
                System.arraycopy(data.getBytes("KSC5601"), 0, buffer, 0, length);
            } else {
                System.arraycopy(data.getBytes("KSC5601"), 0, buffer, 0, dataLach);
            }
        } catch (Exception e)
        {
        }

        for (int i = 0; i < spaceLach; i++)
            System.arraycopy(" ".getBytes(), 0, buffer, dataLach + i, 1);

        return buffer;
    }

    /**
     * Big-endian split, e.g. 0x0A0B0C0D gives {0x0A, 0x0B, 0x0C, 0x0D}.
     */
    public static byte[] int2Bytes(int value)
    {
        byte[] data = new byte[4];

        data[0] = (byte) (((value) & 0xff000000) >> 24);
        data[1] = (byte) (((value) & 0x00ff0000) >> 16);
        data[2] = (byte) (((value) & 0x0000ff00) >> 8);
        data[3] = (byte) ((value) & 0x000000ff);

        return data;
    }

}
