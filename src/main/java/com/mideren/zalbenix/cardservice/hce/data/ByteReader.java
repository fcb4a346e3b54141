/*
 * Sequential cursor over a byte array for parsing a response field by field. readB is the
 * primitive: it copies size bytes from position and advances, or returns null when fewer than size
 * bytes remain before length. readS turns those bytes into hex text and readC parses that text as
 * a number, so each layer builds on the one beneath. prepareReadS peeks without moving, while skip
 * and reset move the cursor directly.
 */
package com.mideren.zalbenix.cardservice.hce.data;

import com.mideren.zalbenix.cardservice.util.StringUtil;

public class ByteReader {

	private int position = 0;
	private byte[] responseData;
	/**
	 * Logical end of readable data; it can be smaller than the array, and bytes past it are never
	 * read.
	 */
	private int length;

	public ByteReader(byte[] data) {
		this(data, data.length);
	}

	public ByteReader(byte[] data, int length) {
		this.responseData = data;
		this.length = length;
	}
	
	public int readC(int size) {
		return readC(size, 16);
	}

	public int readC(int size, int radix) {
		String hex = readS(size);
		// -1 signals that fewer than size bytes remained, because readS returns an empty string in
		// that case. With radix 16, a 4-byte value of 0x80000000 or above exceeds int and
		// Integer.parseInt throws NumberFormatException.
		if ((hex == null) || (hex.length() == 0))
			return -1;
		return Integer.parseInt(hex, radix);
	}

	public String readS(int size) {
		byte[] bytes = readB(size);
		if ((bytes == null) || (bytes.length == 0))
			return "";
		return StringUtil.toHexString(bytes);
	}

	public String readS(int skipSize, int lengthSize) {
		skip(skipSize);
		// Reads a length-prefixed field: bytes 02 AB CD with skipSize 0 and lengthSize 1 give a
		// count of 2, and the result is the hex text of AB CD.
		return readS(readC(lengthSize));
	}

	public void reset() {
		this.position = 0;
	}

	public void reset(int position) {
		this.position = position;
	}

	public byte[] getResponseData(){
		return responseData;
	}
	

	public boolean isRead(int size) {
		// Reading exactly up to the end is allowed: position 8, size 2 and length 10 pass.
		if (this.position + size <= this.length)
			return true;
		return false;
	}

	public String prepareReadS(int size) {
		if (!isRead(size))
			return null;
		byte[] bytes = new byte[size];
		System.arraycopy(this.responseData, this.position, bytes, 0,
				size);
		return StringUtil.toHexString(bytes);
	}

	public byte[] readB(int size) {
		if (!isRead(size))
			return null;
		byte[] bytes = new byte[size];
		System.arraycopy(this.responseData, this.position, bytes, 0,
				size);
		this.position = (size + this.position);
		return bytes;
	}

	public void skip(int size) {
		// There is no bounds check, so moving past length only makes later reads return null, an
		// empty string or -1.
		this.position += size;
	}

}
