package com.zalbenix.chipmanager2;

import android.app.Activity;
import android.content.Context;
import android.nfc.Tag;

import com.zalbenix.chipmanager2.entity.BlockUnblockData;
import com.zalbenix.chipmanager2.entity.PurseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.PurseMobileData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {

	public ChipManagerQueue commandQueue;
	public final String logTag = "zalbenix3";
	public SecureElementInterface secureElement;

	public String appletAid;
	public String appletParam;

	public PurseInfoData purseInfo;

	public int balance;
	public byte selected;
	public boolean alternateMode;
	public long lastTransactionTime;
	
	public ChipManager(Context context, Object object,
					   String params0, String params1){
		super();

		selected = -1;
		alternateMode = true;
		lastTransactionTime = 0;
		purseInfo = new PurseInfoData();

		setSecureElementInterface(context, object, params0);
		
		// Card calls go through this instance after setSecureElementInterface has set it up with
		// the applet AID.
		secureElement = this;
		appletAid = params0;
		appletParam = params1;
		commandQueue = ChipManagerQueue.getInstance();
	}
	
	// Takes the next queue slot and waits until it is this command's turn
	public final void beginCommand(String command) {
		// The slot number is taken and bumped before waiting, and both wrap at 10, so slots run 0
		// to 9 and endCommand must advance queueCurSeq the same way.
		int queueLastIndex;
		queueLastIndex = commandQueue.queueLastSeq;
		commandQueue.queueLastSeq = queueLastIndex + 1;
		
		queueLastIndex = queueLastIndex % 10;
		commandQueue.queueLastSeq = commandQueue.queueLastSeq % 10;
		
		// Polls every 10 ms until endCommand of the previous slot runs. Every beginCommand needs a
		// matching endCommand, or all later callers spin here forever.
		while (queueLastIndex != commandQueue.queueCurSeq) {
			try {
				Thread.sleep(10);
			} catch (Exception e) {
			}
		}
		
		DebugLog.d("JEH", "ChipManager " + command + " [START] ");
	}

	@Override
	public void disableForegroundDispatch(Activity activity) {
		super.disableForegroundDispatch(activity);
	}

	@Override
	public void disableReaderMode(Activity activity) {
		super.disableReaderMode(activity);
	}

	@Override
	public void onTagDiscovered(Tag tag) {
		super.onTagDiscovered(tag);
	}
	
	public long getPurseRecordList(JSONObject output, int limit) {
		beginCommand("getPurseRecordList");
		long result;

		DebugLog.d (logTag, "[getPurseRecordList]");

		byte[] receiveBuffer = new byte[256];

		DebugLog.i (logTag, "applet select");
		// The buffer is filled with hex text. select returns a byte count, so result*2 is the hex
		// length. For example, 18 bytes give 36 chars, and the status word is chars 32 to 36.
		result = secureElement.select(appletAid, appletParam, receiveBuffer);
		DebugLog.i (logTag, "applet select result : " + result);

		if (result >= 0) {

			String res = new String (receiveBuffer);
			res = res.substring((int) (result*2 - 4), (int) (result*2));

			res = new String(res);
			if (res.equalsIgnoreCase("9000")) {
				String purseNo = new String(new String(receiveBuffer));
				// Hex chars 16 to 32 are response bytes 8 to 15 of the select reply.
				purseNo = purseNo.substring(8*2, 16*2);

				DebugLog.i (logTag, "applet select sw == 9000");

				JSONArray arr = new JSONArray();
				JSONObject tmp;

				// Record numbers for READ RECORD start at 1. index ends one past the last record
				// read, so index - 1 is the count.
				int index = 1;
				// 9000 정상 , 6A82,6A83 까지 루프
				boolean loopflag = true;
				while (result >= 0 && loopflag) {
					Arrays.fill(receiveBuffer, (byte)0); // buffer clear

					String indexStr = SEUtil.transNum2b(index);
					// By ISO 7816 READ RECORD, P2 0x24 reads record P1 of SFI 4, and Le 0x1A asks
					// for 26 bytes.
					String command = "00B2" + indexStr + "241A";
					DebugLog.i (logTag, "read record [" + indexStr + "]");

					// transmit returns a hex character count, not a byte count. A full record is
					// 52 chars plus 4 status chars, so the result is 56 and the status word is
					// chars 52 to 56.
					result = secureElement.transmit(command.getBytes(), receiveBuffer);
					DebugLog.i (logTag, "read record [" + indexStr + "] result : " + result);

					if (result >= 0) {
						res = new String (receiveBuffer);
						String _res = res.substring((int) (result - 4), (int) (result));
						PurseData purseData = new PurseData();
						purseData.i = String.valueOf(_res);
						if (purseData.i.equalsIgnoreCase("9000")) {
							DebugLog.i (logTag, "read record [" + indexStr + "] sw == 9000");

							DebugLog.i (logTag, "Tag   : " + res.substring(0, 2));
							DebugLog.i (logTag, "Length: " + res.substring(2, 4));
							DebugLog.i (logTag, "BalEp : " + res.substring(4, 12));
							DebugLog.i (logTag, "NtEp  : " + res.substring(12, 20));
							DebugLog.i (logTag, "M     : " + res.substring(20, 28));
							DebugLog.i (logTag, "IdSam : " + res.substring(28, 44));
							DebugLog.i (logTag, "NtSam : " + res.substring(44, 52));

							purseData.a = String.valueOf(res.substring(0, 2));
							purseData.b = String.valueOf(res.substring(2, 4));
							purseData.c = String.valueOf(res.substring(4, 12));

							purseData.d = String.valueOf(res.substring(12, 20));
							purseData.e = String.valueOf(res.substring(20, 28));
							purseData.f = String.valueOf(res.substring(28, 44));

							purseData.g = String.valueOf(res.substring(44, 52));

							// h is the record with the NtEp chars 12 to 20 left out.
							purseData.h = String.valueOf(res.substring(0, 12)) + String.valueOf(res.substring(20, 52));

							// 보낼 jsonArray에 적재
							tmp = purseData.getJson();
							arr.put(tmp);
							index = index + 1;
							// The limit is checked only after a record is stored, so a limit of 0
							// or less still reads one record.
							if (index > limit) {
								loopflag = false;
								result = 0;
							}
						}
						// 또는 loop종료
						else {
							DebugLog.i (logTag, "read record [" + indexStr + "] sw != 9000");
							loopflag = false;
							// 6A82 or 6A83 means no further record. This ends the list normally
							// with 0, and any other status gives -15.
							if (_res.equalsIgnoreCase("6A82") || _res.equalsIgnoreCase("6A83")){
								result = 0;
							} else {
								result = -15;
							}
						}
					} else {
						loopflag = false;
						// -103 from transmit is passed to the caller unchanged.
						if (result == -103) {
						} else
							result = -15;
					}
				}

				try {
					// This is written even when the loop ended with -15, so output holds the
					// records read before the failure.
					output.put("카드번호", purseNo);
					output.put("최근내역개수", index - 1 );
					output.put("최근내역", arr);
				} catch (JSONException e) {
				}

			} else {
				DebugLog.i(logTag, "applet select sw != 9000");
				result = -10;
			}
		} else {
			if (result != -103) {
				result = -10;
			}
		}

		DebugLog.i (logTag, "[getPurseRecordList] result : " + result);

		// Runs on every path after select, whatever the result, before the queue slot is released.
		secureElement.deselect();

		endCommand("getPurseRecordList");

		return result;
	}

	@Override
	public long getBalance(int[] balance, byte[] statusWord) {
		beginCommand("getBalance");
		long result;
	
		DebugLog.d (logTag, "[getBalance]");
	
		byte[] receiveBuffer = new byte[256];
	
		result	=	secureElement.select(appletAid, appletParam, receiveBuffer);
	
		if (result >= 0) {
			
			String res = new String (receiveBuffer);
			res = res.substring((int) (result*2 - 4), (int) (result*2));

			/* Get the status word of the command and compare with 9000 */
			res =	new String (res);
	
			if (res.equalsIgnoreCase("9000")) {
				
				DebugLog.i (logTag, "applet select sw == 9000");

				/* Read the Balance */
				Arrays.fill(receiveBuffer, (byte)0);
				DebugLog.i (logTag, "read balance");
				// Le 4 asks for 4 bytes: 8 balance hex chars plus 4 status chars, so result is 12.
				result = secureElement.transmit("904C000004".getBytes(), receiveBuffer);
				DebugLog.i (logTag, "read balance result : " + result);
				if (result >= 0) {
					res = new String (receiveBuffer);
					res = res.substring((int) (result - 4), (int) (result));

					/* Get Status Word of the command and compare */

					int sw1 = Integer.parseInt(res.substring(0, 2), 16);
					int sw2 = Integer.parseInt(res.substring(2, 4), 16);

					// The status word is reported even when it is not 9000 and the result is -13.
					statusWord[0] = (byte) sw1;
					statusWord[1] = (byte) sw2;

					res = new String (res);
					if(res.equalsIgnoreCase("9000")) {
						String balAmt = new String (receiveBuffer);

						balAmt = balAmt.substring(0, 8);

						// The balance is parsed as hex, so "00002710" gives 10000. A value above
						// 7FFFFFFF makes parseInt throw.
						balance[0] = Integer.parseInt(balAmt, 16);
						this.balance = balance[0];

						result = 0;
					} else {
						DebugLog.i (logTag, "read balance sw != 9000");
						result = -13;
					}
				} else {
					if (result == -103) {
					}else
						result = -13;
				}
			}
			else {
				DebugLog.i (logTag, "applet select sw != 9000");
				result = -10;
			}
		} else {
			if (result != -103) {
				result = -10;
			}
		}

		DebugLog.i (logTag, "[getBalance] result : " + result);

		secureElement.deselect();

		endCommand("getBalance");

		return result;
	}

	// Releases the queue slot so the next waiting command can run
	public final void endCommand(String command) {
		DebugLog.i (logTag, "ChipManager " + command + " [END] ");
		DebugLog.i (logTag, "ChipManager " + command + " queueCurSeq : " + commandQueue.queueCurSeq);
		commandQueue.queueCurSeq = (commandQueue.queueCurSeq + 1) % 10;
	}

	public long getPurseMobileRecordList(int version, JSONObject output, int dataCount){
		beginCommand("getPurseMobileRecordList");
		long result;

		DebugLog.d (logTag, "[getPurseMobileRecordList]");
		DebugLog.i(logTag, "appletVersion : " + version);

		// Only applet version 3 is read. Other versions get status 6A81 and -60 without select or
		// deselect.
		if (version == 3) {
			byte[] receiveBuffer = new byte[256];

			DebugLog.i(logTag, "applet select");
			result = secureElement.select(appletAid, appletParam, receiveBuffer);
			DebugLog.i(logTag, "applet select result : " + result);

			if (result >= 0) {

				String res = new String (receiveBuffer);
				res = res.substring((int) (result*2 - 4), (int) (result*2));

				res = new String(res);

				if (res.equalsIgnoreCase("9000")) {
					DebugLog.i(logTag, "applet select sw == 9000");

					JSONArray arr = new JSONArray();
					JSONObject tmp;

					int index = 1;
					boolean loopflag = true;

					while (result >= 0 && loopflag) {
						Arrays.fill(receiveBuffer, (byte)0); // buffer clear

						String indexStr = SEUtil.transNum2b(index);
						// P2 0x8C reads record P1 of SFI 17, and Le 0x1F asks for 31 bytes. That
						// is 62 hex chars, matching the fields up to 62.
						String command = "00B2" + indexStr + "8C1F";
						DebugLog.i(logTag, "read record [" + indexStr + "]");

						result = secureElement.transmit(command.getBytes(), receiveBuffer);
						DebugLog.i(logTag, "read record [" + indexStr + "] result : " + result);

						if (result >= 0) {
							res = new String (receiveBuffer);
							String _res = res.substring((int) (result - 4), (int) (result));

							PurseMobileData purseData = new PurseMobileData();
							purseData.k = String.valueOf(_res);

							if (purseData.k.equalsIgnoreCase("9000")) {
								DebugLog.i(logTag, "read record [" + indexStr + "] sw == 9000");

								DebugLog.i(logTag, "Tag      : " + res.substring(0, 2));
								DebugLog.i(logTag, "Length   : " + res.substring(2, 4));
								DebugLog.i(logTag, "BalEp    : " + res.substring(4, 12));
								DebugLog.i(logTag, "NtEp     : " + res.substring(12, 20));
								DebugLog.i(logTag, "M        : " + res.substring(20, 28));
								DebugLog.i(logTag, "BalEpPre : " + res.substring(28, 36));
								DebugLog.i(logTag, "BalEpPost: " + res.substring(36, 44));
								DebugLog.i(logTag, "Status   : " + res.substring(44, 46));
								DebugLog.i(logTag, "Datetime : " + res.substring(46, 60));
								DebugLog.i(logTag, "Type     : " + res.substring(60, 62));

								purseData.a = String.valueOf(res.substring(0, 2));
								purseData.b = String.valueOf(res.substring(2, 4));

								purseData.c = String.valueOf(res.substring(4, 12));
								purseData.d = String.valueOf(res.substring(12, 20));
								purseData.e = String.valueOf(res.substring(20, 28));
								purseData.f = String.valueOf(res.substring(28, 36));

								purseData.g = String.valueOf(res.substring(36, 44));
								purseData.h = String.valueOf(res.substring(44, 46));
								purseData.i = String.valueOf(res.substring(46, 60));

								purseData.j = String.valueOf(res.substring(60, 62));

								// 보낼 jsonArray에 적재
								tmp = purseData.getJson();
								arr.put(tmp);
								index = index + 1;
								// As with limit above, a dataCount of 0 or less still returns one
								// record.
								if (index > dataCount) {
									loopflag = false;
									result = 0;
								}
							}
							else {
								DebugLog.i (logTag, "read record [" + indexStr + "] sw != 9000");
								loopflag = false;
								result = 0;
								if (!_res.equalsIgnoreCase("6A82") && !_res.equalsIgnoreCase("6A83")){
									result = -15;
								}
							}
						} else {
							loopflag = false;
							if (result == -103) {
							} else
								result = -15;
						}
					}

					try {
						output.put("최근내역개수", index - 1 );
						output.put("최근내역", arr);
					} catch (JSONException e) {
					}

				}
				else {
					DebugLog.i(logTag, "applet select sw != 9000");
					result	=	-10;
				}
			} else {
				if (result == -103) {
				}
				else
					result	=	-10;
			}

			secureElement.deselect();
		} else {
			try {
				output.put("상태코드", "6A81");
			} catch (JSONException e) {
			}
			result = -60;
		}

		DebugLog.i (logTag, "[getPurseMobileRecordList] result : " + result);

		endCommand("getPurseMobileRecordList");

		return result;
	}

	public long block(boolean outBool, BlockUnblockData outJson) {
		return -255;
	}

	public long initBlockUnblock(BlockUnblockData outJson) {
		return -255;
	}

	@Override
	public void release() {
		DebugLog.d (logTag, "[release]");
		if (secureElement != null) {
			secureElement.deselect();
		}
	}

	@Override
	public void closeSE() {
		if (secureElement != null) {
			secureElement.closeSE();
		}
	}

	@Override
	public boolean isClosed() {
		if (secureElement != null) {
			return secureElement.isClosed();
		}
		return false;
	}

	@Override
	public int getMainCardSetting() {
		return 0x00;
	}

	@Override
	public int getMainInfo(PurseInfoData outJson, JSONObject jsonObj, int[] status) {
		return 0x00;
	}

	@Override
	public int setMainCardSetting() {
		return 0x00;
	}

	@Override
	public int getIssueStatus() {
		return 0x00;
	}
}
