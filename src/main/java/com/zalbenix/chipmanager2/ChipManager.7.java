package com.zalbenix.chipmanager2;
import com.zalbenix.chipmanager2.entity.ManageData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {
	public SecureElementInterface secureElement;
	public String appletAid;
	public byte mSelected;

	/**
	 * Runs the second issue sequence on a selected applet: seven put keys, external
	 * authentication, update record purse info, update binary members, update binary info, then
	 * set life cycle. It returns 0 on success, -77 when mSelected is not 8, -103 when a transmit
	 * returns -103, and otherwise a code for the failing step: -53 put key, -50 external
	 * authentication, -51 purse info record, -52 either binary update, -55 life cycle. A step
	 * whose command in manageData is null is skipped.
	 */
	@Override
	public long secondIssue(PurseInfoData purseInfoData, ManageData manageData)
	{
		long result = 0;

		beginCommand("secondIssue");
		DebugLog.d("zalbenix3", "[secondIssue]");
		byte[] chipResponse = new byte[256];

		Arrays.fill(chipResponse, (byte) 0);

		// Only state 8 proceeds. Every other value ends at the final check with -77.
		if (mSelected == 8)
		{
			DebugLog.d("zalbenix3", "[ SECOND ISSUE START ]");

			// PUT KEY
			if (manageData.getPUTKEY_PREMASTER() != null
					&& manageData.getPUTKEY_MASTER() != null
					&& manageData.getPUTKEY_TRANS() != null
					&& manageData.getPUTKEY_PURCHASE() != null
					&& manageData.getPUTKEY_LOAD() != null
					&& manageData.getPUTKEY_UPDATE() != null
					&& manageData.getPUTKEY_AUTOLOAD() != null)
			{
				result = 0;

				// The index picks both the key sent and the RMAC slot filled, so the two if-chains
				// must list keys in the same order.
				for (int i = 0; i < 7; ++i)
				{
					String putKey = null;
					if (i == 0)
						putKey = manageData.getPUTKEY_PREMASTER();
					else if (i == 1)
						putKey = manageData.getPUTKEY_MASTER();
					else if (i == 2)
						putKey = manageData.getPUTKEY_TRANS();
					else if (i == 3)
						putKey = manageData.getPUTKEY_PURCHASE();
					else if (i == 4)
						putKey = manageData.getPUTKEY_LOAD();
					else if (i == 5)
						putKey = manageData.getPUTKEY_UPDATE();
					else if (i == 6)
						putKey = manageData.getPUTKEY_AUTOLOAD();

					DebugLog.i("zalbenix3", "put key [" + i + "]");

					// The command string's own characters are sent through getBytes, in the
					// platform default charset. The reply is read back the same way, one character
					// per byte.
					long length = secureElement.transmit(putKey.getBytes(), chipResponse);

					DebugLog.i("zalbenix3", "put key [" + i + "] result : " + length);

					if (length >= 0)
					{
						// parse rmac & chip status word
						String response = new String(chipResponse);
						// The status word is the last four characters of the reply. For a length
						// of 12, characters 8 to 11 are the status word and 0 to 7 the RMAC. A
						// non-negative length below 4 makes substring throw.
						String sw = new String(response.substring((int) length - 4, (int) length));
						// On a failure, manageData keeps the status word of the step that failed.
						manageData.setStatusWord(sw);

						if (sw.equalsIgnoreCase("9000") == false)
						{
							DebugLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
							result = -53;
							break;
						}
						else
						{
							DebugLog.i("zalbenix3", "put key [" + i + "] sw == 9000");

							// The RMAC is taken as the first eight characters of the reply.
							if (i == 0)
								manageData.setRMAC_PREMASTER(response.substring(0, 8));
							else if (i == 1)
								manageData.setRMAC_MASTER(response.substring(0, 8));
							else if (i == 2)
								manageData.setRMAC_TRANS(response.substring(0, 8));
							else if (i == 3)
								manageData.setRMAC_PURCHASE(response.substring(0, 8));
							else if (i == 4)
								manageData.setRMAC_LOAD(response.substring(0, 8));
							else if (i == 5)
								manageData.setRMAC_UPDATE(response.substring(0, 8));
							else if (i == 6)
								manageData.setRMAC_AUTOLOAD(response.substring(0, 8));

							continue;
						}
					}
					else if (length == -103)
					{
						result = -103;
						break;
					}
					else
					{
						result = -53;
						break;
					}
				}

				// Cleared whether the loop succeeded or broke, so another call returns -77 until
				// state 8 is set again.
				mSelected = 0;
			}

			// Result is still 0 here when any of the seven keys was null, so the whole put key
			// block is skipped without error.
			if (result < 0)
			{
				secureElement.deselect();
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : PUT KEY ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			// Clears the earlier reply so its leftover bytes are not decoded into this one.
			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_EXTERAUTH
			if (manageData.getISSUE_EXTERAUTH() != null)
			{
				String externauth = null;
				externauth = manageData.getISSUE_EXTERAUTH();

				DebugLog.i("zalbenix3", "external authentication");

				// transmit
				long transmitLength = secureElement.transmit(externauth.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "external authentication result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "external authentication sw != 9000");
						result = -50;
					}
					else
					{
						DebugLog.i("zalbenix3", "external authentication sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -50;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : ISSUE_EXTERAUTH ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// UPDATE_RECORD_PURSE_INFO
			if (manageData.getUPDATE_RECORD_PURSE_INFO() != null)
			{
				String updateRecord = null;
				updateRecord = manageData.getUPDATE_RECORD_PURSE_INFO();

				DebugLog.i("zalbenix3", "update record purseinfo");

				// transmit
				long transmitLength = secureElement.transmit(updateRecord.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "update record purseinfo result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "update record purseinfo sw != 9000");
						result = -51;
					}
					else
					{
						DebugLog.i("zalbenix3", "update record purseinfo sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -51;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_RECORD_PURSE_INFO ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// UPDATE_BINARY_MEMBERS
			if (manageData.getUPDATE_BINARY_MEMBERS() != null)
			{
				String updateBinary = null;
				updateBinary = manageData.getUPDATE_BINARY_MEMBERS();

				DebugLog.i("zalbenix3", "update binary members");

				// transmit
				long transmitLength = secureElement.transmit(updateBinary.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "update binary members result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "update binary members sw != 9000");
						result = -52;
					}
					else
					{
						DebugLog.i("zalbenix3", "update binary members sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -52;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_MEMBERS ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// UPDATE_BINARY_INFO
			if (manageData.getUPDATE_BINARY_INFO() != null)
			{
				String binaryInfo = null;
				binaryInfo = manageData.getUPDATE_BINARY_INFO();

				DebugLog.i("zalbenix3", "update binary info");

				// transmit
				long transmitLength = secureElement.transmit(binaryInfo.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "update binary info result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "update binary info sw != 9000");
						result = -52;
					}
					else
					{
						DebugLog.i("zalbenix3", "update binary info sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -52;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_INFO ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// SET_LIFE_CYCLE
			if (manageData.getSET_LIFE_CYCLE() != null)
			{
				String setLifeCycle = null;
				setLifeCycle = manageData.getSET_LIFE_CYCLE();

				DebugLog.i("zalbenix3", "set lifecycle");

				// transmit
				long transmitLength = secureElement.transmit(setLifeCycle.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "set lifecycle result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "set lifecycle sw != 9000");
						result = -55;
					}
					else
					{
						DebugLog.i("zalbenix3", "set lifecycle sw == 9000");
						// Success path: the element is deselected here and the state cleared, and
						// the final check is skipped because result is 0.
						secureElement.deselect();
						DebugLog.d("zalbenix3", "[ SECOND ISSUE SUCCESS ]");
						DebugLog.d("zalbenix3", "[secondIssue] result : " + transmitLength);

						mSelected = 0;
						result = 0;
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -55;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : " + mSelected);
			result = -77;
		}

		// Also reached with -77 when mSelected was not 8.
		if (result < 0)
		{
			secureElement.deselect();
			DebugLog.d("zalbenix3", "[ SECOND ISSUE FAIL : SET_LIFE_CYCLE ]");
			DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
		}

		endCommand("secondIssue");

		return result;
	}

	/**
	 * Issues a card in one pass: put keys for premaster, master and the issue key, external
	 * authentication, issue purse, issue member, issue info, then set life cycle. It returns 0 on
	 * success, -77 when mSelected is not 8, -103 when a transmit returns -103, -53 for put key,
	 * -50 for external authentication, -54 for the three issue steps and -55 for the life cycle. A
	 * step whose command is null is skipped.
	 */
	@Override
	public long secondIssueCard(PurseInfoData purseInfoData, ManageData manageData)
	{
		long result = 0;

		beginCommand("secondIssueCard");
		DebugLog.d("zalbenix3", "[secondIssueCard]");
		// Java zero-fills a new array, so the first reply needs no explicit clear.
		byte[] chipResponse = new byte[256];

		DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD START ]");

		// PUT KEY
		if (mSelected == 8)
		{
			// With any of the three keys null, result stays 0 and the sequence moves on to
			// external authentication.
			if (manageData.getPUTKEY_PREMASTER() != null
					&& manageData.getPUTKEY_MASTER() != null
					&& manageData.getISSUE_PUTKEY() != null)
			{
				result = 0;

				// Unlike secondIssue, mSelected is not cleared after this loop.
				for (int i = 0; i < 3; ++i)
				{
					String putKey = null;
					if (i == 0)
						putKey = manageData.getPUTKEY_PREMASTER();
					else if (i == 1)
						putKey = manageData.getPUTKEY_MASTER();
					else if (i == 2)
						putKey = manageData.getISSUE_PUTKEY();

					DebugLog.i("zalbenix3", "put key [" + i + "]");

					// The reply is decoded as text, and its length must be at least four for the
					// status word substring.
					long len = secureElement.transmit(putKey.getBytes(), chipResponse);

					DebugLog.i("zalbenix3", "put key [" + i + "] result : " + len);

					if (len >= 0)
					{
						// parse rmac & chip status word
						String response = new String(chipResponse);
						// Here the status word is only checked. In this method only the set life
						// cycle step stores one in manageData.
						String sw = new String(response.substring((int) len - 4, (int) len));

						if (sw.equalsIgnoreCase("9000") == false)
						{
							DebugLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
							result = -53;
							break;
						}
						else
						{
							DebugLog.i("zalbenix3", "put key [" + i + "] sw == 9000");

							if (i == 0)
								manageData.setRMAC_PREMASTER(response.substring(0, 8));
							else if (i == 1)
								manageData.setRMAC_MASTER(response.substring(0, 8));
							else if (i == 2)
								manageData.setRMAC_ISSUE_KEY(response.substring(0, 8));

							continue;
						}
					}
					else if (len == -103)
					{
						result = -103;
						break;
					}
					else
					{
						result = -53;
						break;
					}
				}
			}

			if (result < 0)
			{
				secureElement.deselect();
				DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : PUT KEY ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_EXTERAUTH
			if (manageData.getISSUE_EXTERAUTH() != null)
			{
				String externauth = null;
				externauth = manageData.getISSUE_EXTERAUTH();

				DebugLog.i("zalbenix3", "external authentication");

				// transmit
				long transmitLength = secureElement.transmit(externauth.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "external authentication result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "external authentication sw != 9000");
						result = -50;
					}
					else
					{
						DebugLog.i("zalbenix3", "external authentication sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -50;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_EXTERAUTH ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_PURSE
			if (manageData.getISSUE_PURSE() != null)
			{
				String purse = null;
				purse = manageData.getISSUE_PURSE();

				DebugLog.i("zalbenix3", "issue card purseinfo");

				// transmit
				long transmitLength = secureElement.transmit(purse.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "issue card purseinfo result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "issue card purseinfo sw != 9000");
						result = -54;
					}
					else
					{
						DebugLog.i("zalbenix3", "issue card purseinfo sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -54;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_PURSE ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_MEMBER
			if (manageData.getISSUE_MEMBER() != null)
			{
				String member = null;
				member = manageData.getISSUE_MEMBER();

				DebugLog.i("zalbenix3", "issue card member");

				// transmit
				long transmitLength = secureElement.transmit(member.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "issue card member result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "issue card member sw != 9000");
						result = -54;
					}
					else
					{
						DebugLog.i("zalbenix3", "issue card member sw == 9000");
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -54;
			}

			if (result < 0)
			{
				DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_MEMBER ]");
				DebugLog.d("zalbenix3", "[secondIssue] fail result : " + result);
				endCommand("secondIssue");
				return result;
			}

			result = 0;

			Arrays.fill(chipResponse, (byte) 0);
			// ISSUE_INFO
			if (manageData.getISSUE_INFO() != null)
			{
				String info = null;
				info = manageData.getISSUE_INFO();

				DebugLog.i("zalbenix3", "issue card info");

				// transmit
				long transmitLength = secureElement.transmit(info.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "issue card info result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "issue card info sw != 9000");
						result = -54;
					}
					else
					{
						DebugLog.i("zalbenix3", "issue card info sw == 9000");

						// mSelected is cleared and result reset, and execution continues into the
						// life cycle step.
						mSelected = 0;
						result = 0;
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -54;
			}

			// This step runs whatever the issue info outcome was. A success here sets result back
			// to 0.
			Arrays.fill(chipResponse, (byte) 0);
			// SET_LIFE_CYCLE
			if (manageData.getSET_LIFE_CYCLE() != null)
			{
				String setLifeCycle = null;
				setLifeCycle = manageData.getSET_LIFE_CYCLE();

				DebugLog.i("zalbenix3", "set lifecycle");

				// transmit
				long transmitLength = secureElement.transmit(setLifeCycle.getBytes(), chipResponse);

				DebugLog.i("zalbenix3", "set lifecycle result : " + transmitLength);

				if (transmitLength >= 0)
				{
					// parse chip status word
					String response = new String(chipResponse);
					String sw = new String(response.substring((int) transmitLength - 4, (int) transmitLength));
					manageData.setStatusWord(sw);

					if (sw.equalsIgnoreCase("9000") == false)
					{
						DebugLog.i("zalbenix3", "set lifecycle sw != 9000");
						result = -55;
					}
					else
					{
						DebugLog.i("zalbenix3", "set lifecycle sw == 9000");
						// Success path: deselects the element and clears the state, so the final
						// check logs nothing.
						secureElement.deselect();
						DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD SUCCESS ]");
						DebugLog.d("zalbenix3", "[secondIssueCard] result : " + transmitLength);

						mSelected = 0;
						result = 0;
					}
				}
				else if (transmitLength == -103)
					result = -103;
				else
					result = -55;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : " + mSelected);
			result = -77;
		}

		if (result < 0)
		{
			DebugLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_INFO ]");
			DebugLog.d("zalbenix3", "[secondIssueCard] fail result : " + result);
		}

		endCommand("secondIssueCard");

		return result;
	}
}
