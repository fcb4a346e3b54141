package com.zalbenix.chipmanager2;

import android.app.Activity;
import android.app.PendingIntent;
import android.nfc.NfcAdapter;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.ManageData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.UpdateData;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

/**
 * Drives the Zalbenix applet through the secure element, one command sequence per method. Each
 * method returns 0 on success or a negative code. -103 is passed through unchanged, and any other
 * transport failure becomes that method's own code. mSelected must hold the state a method expects
 * (3 for unload, 7 for the update methods), or it fails without sending anything.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager
{
	// current selection state of the applet; 0 once a command sequence has completed
	public byte mSelected;
	public long lastTransactionTime;
	public PurseInfoData purseInfo;
	public SecureElementInterface secureElement;
	public String appletAid;
	public String appletParam;

	/**
	 * Selects the Zalbenix applet and fills the purse information from the select response.
	 *
	 * @param outPurseInfo receives the status word and the parsed purse fields
	 * @return 0 on success, -10 on a bad status word, or the negative select result
	 */
	public long selectAid(PurseInfoData outPurseInfo) {
		beginCommand("selectAid");
		byte[] rsp = new byte[256];

		// A negative select result skips parsing and is returned to the caller as it is.
		long result = secureElement.select(appletAid, appletParam, rsp);
		DebugLog.d("JEH", "applet select result : " + result);

		if (result >= 0) {
			// the response is hex text; the status word is its last four characters
			String resData = new String(rsp);
			// select() reports a byte count, but the buffer holds two hex characters per byte,
			// hence the doubling. A full 53-byte reply gives 106 characters: purse data in 0..102
			// and the status word in 102..106.
			String sw = new String(resData.substring((int) (result * 2) - 4, (int) (result * 2)));
			outPurseInfo.setStatusWord(sw);

			if (sw.equalsIgnoreCase("9000")) {
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				DebugLog.i("zalbenix3", "Template    : " + resData.substring(0, 2));
				DebugLog.i("zalbenix3", "length      : " + resData.substring(2, 4));
				DebugLog.i("zalbenix3", "Tag         : " + resData.substring(4, 6));
				DebugLog.i("zalbenix3", "length      : " + resData.substring(6, 8));
				DebugLog.i("zalbenix3", "CardType    : " + resData.substring(8, 10));
				DebugLog.i("zalbenix3", "ALG         : " + resData.substring(10, 12));
				DebugLog.i("zalbenix3", "VK          : " + resData.substring(12, 14));
				DebugLog.i("zalbenix3", "IDcenter    : " + resData.substring(14, 16));
				DebugLog.i("zalbenix3", "IDep        : " + resData.substring(16, 32));
				DebugLog.i("zalbenix3", "IDtr        : " + resData.substring(32, 42));
				DebugLog.i("zalbenix3", "DISS        : " + resData.substring(42, 50));
				DebugLog.i("zalbenix3", "DEXP        : " + resData.substring(50, 58));
				DebugLog.i("zalbenix3", "UserCode    : " + resData.substring(58, 60));
				DebugLog.i("zalbenix3", "DisRate     : " + resData.substring(60, 62));
				DebugLog.i("zalbenix3", "BALmax      : " + resData.substring(62, 70));
				DebugLog.i("zalbenix3", "BRA         : " + resData.substring(70, 74));
				DebugLog.i("zalbenix3", "Deposit     : " + resData.substring(74, 82));
				DebugLog.i("zalbenix3", "Anniversary : " + resData.substring(82, 86));
				DebugLog.i("zalbenix3", "Birthday    : " + resData.substring(86, 94));
				DebugLog.i("zalbenix3", "RFU         : " + resData.substring(94, 102));

				// The record is 51 bytes, so the fields run from character 0 to 102. The UserCode
				// at 58..60 is the slot that update() later overwrites.
				outPurseInfo.setTemplate(resData.substring(0, 2));
				outPurseInfo.setTotalLength(resData.substring(2, 4));
				outPurseInfo.setTag(resData.substring(4, 6));
				outPurseInfo.setUnitLength(resData.substring(6, 8));
				outPurseInfo.setCardType(resData.substring(8, 10));
				outPurseInfo.setAlg(resData.substring(10, 12));
				outPurseInfo.setVk(resData.substring(12, 14));
				outPurseInfo.setIdCenter(resData.substring(14, 16));
				outPurseInfo.setIdEp(resData.substring(16, 32));
				outPurseInfo.setIdTr(resData.substring(32, 42));
				outPurseInfo.setDiss(resData.substring(42, 50));
				outPurseInfo.setDexp(resData.substring(50, 58));
				outPurseInfo.setUserCode(resData.substring(58, 60));
				outPurseInfo.setDisRate(resData.substring(60, 62));
				outPurseInfo.setBalMax(resData.substring(62, 70));
				outPurseInfo.setBra(resData.substring(70, 74));
				outPurseInfo.setDeposit(resData.substring(74, 82));
				outPurseInfo.setAnniversary(resData.substring(82, 86));
				outPurseInfo.setBirthday(resData.substring(86, 94));
				outPurseInfo.setrfuPurse(resData.substring(94, 102));

				result = 0;
			} else {
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				result = -10;
			}
		}

		endCommand("selectAid");
		// The applet is deselected on every path, so later commands must select it again.
		secureElement.deselect();

		return result;
	}

	/**
	 * Selects the configuration DF.
	 *
	 * @return 0 on success, -103 if the card is gone, otherwise -10
	 */
	public long selectConfigDF()
	{
		beginCommand("selectConfigDF");
		DebugLog.d("zalbenix3", "[selectConfigDF]");

		long result;
		byte[] rsp = new byte[256];

		DebugLog.i("zalbenix3", "applet select");
		// Selects a fixed AID rather than appletAid. appletParam is still passed along.
		result = secureElement.select("A0000004520001", appletParam, rsp);
		DebugLog.i("zalbenix3", "applet select result : "+result);
		if( result>=0 )
		{
			String resData = new String(rsp);
			String sw = new String(resData.substring((int)(result*2)-4, (int)(result*2)));
			if( sw.equalsIgnoreCase("9000") )
			{
				result = 0;
			}
			else
			{
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				result = -10;
			}
		}
		else
		{
			// Keeps -103 so callers can tell a lost card apart from a refused select.
			if( result!=-103 )
				result = -10;
		}

		secureElement.deselect();
		DebugLog.i("zalbenix3", "[selectConfigDF] result : "+result);

		endCommand("selectConfigDF");
		return result;
	}

	/**
	 * Authenticates to the applet and changes its life cycle state.
	 *
	 * @param outPurseInfo purse information
	 * @param manageData commands for external authentication and the life cycle change
	 * @return error code
	 */
	@Override
	public long setAppletLifeCycle(PurseInfoData outPurseInfo, ManageData manageData)
	{
		beginCommand("setAppletLifeCycle");
		DebugLog.d("zalbenix3", "[setAppletLifeCycle]");

		long result;
		byte[] rsp = new byte[256];

		Arrays.fill(rsp, (byte)0x00);
		if(manageData.getISSUE_EXTERAUTH()!=null)
		{
			String ISSUE_EXTERAUTH = manageData.getISSUE_EXTERAUTH();

			DebugLog.i("zalbenix3", "externalAuth");
			result = secureElement.transmit(ISSUE_EXTERAUTH.getBytes(), rsp);
			DebugLog.i("zalbenix3", "externalAuth result : "+result);

			if( result>=0 )
			{
				String resData = new String(rsp);
				// transmit()'s result is used directly as a character count, unlike select(), so
				// it is not doubled here.
				String sw = new String(resData.substring((int)(result)-4, (int)(result)));

				if( sw.equalsIgnoreCase("9000") )
				{
					DebugLog.i("zalbenix3", "externalAuth sw == 9000");

					// Clears the reused buffer so no characters from the authentication reply
					// remain before the next response is read.
					Arrays.fill(rsp, (byte)0x00);
					if(manageData.getSET_LIFE_CYCLE()!=null)
					{
						String SET_LIFE_CYCLE = manageData.getSET_LIFE_CYCLE();

						DebugLog.i("zalbenix3", "set life cycle");
						result = secureElement.transmit(SET_LIFE_CYCLE.getBytes(), rsp);
						DebugLog.i("zalbenix3", "set life cycle result : "+result);
						if( result>=0 )
						{
							resData = new String(rsp);
							sw = new String(resData.substring((int)(result)-4, (int)(result)));

							if( sw.equalsIgnoreCase("9000") )
							{
								DebugLog.i("zalbenix3", "set life cycle sw == 9000");

								// Success leaves the applet selected and resets mSelected. Only
								// the failure paths deselect below.
								mSelected = 0;
								result = 0;
							}
							else
							{
								DebugLog.i("zalbenix3", "set life cycle sw != 9000");
								result = -55;
							}
						}
						else
						{
							if(result!=-103)
								result = -55;
						}
					}
					else
					{
						DebugLog.i("zalbenix3", "getSET_LIFE_CYCLE() is null");
						// A missing life cycle command is reported with the same code as a missing
						// authentication command.
						result = -80;
					}

				}
				else
				{
					DebugLog.i("zalbenix3", "externalAuth sw != 9000");
					result = -50;
				}
			}
			else
			{
				if(result!=-103)
					result = -50;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "getISSUE_EXTERAUTH() is null");
			result = -80;
		}

		// On success the selection is kept open, unlike the other commands, which always deselect.
		if( result<0 )
		{
			secureElement.deselect();
		}

		DebugLog.i("zalbenix3", "[setAppletLifeCycle] result : "+result);

		endCommand("setAppletLifeCycle");
		return result;
	}

	@Override
	public long unload(LoadUnloadData paramData)
	{
		beginCommand("unload");
		DebugLog.d("zalbenix3", "[unload]");

		long result;
		byte[] rsp = new byte[256];

		// Unload is only sent when the selection state is 3. Any other state gives -71 with no
		// transmit.
		if(mSelected==3)
		{

			String command = null;
			if(paramData.getDatetime()!=null && paramData.getType()!=null)
			{
				// The two headers differ only in P2 and Lc: 0x18 is 24 bytes and 0x10 is 16 bytes.
				// So Datetime plus Type must add exactly 8 bytes (16 hex characters). The trailing
				// "08" asks for the 8-byte reply parsed below.
				command = "9044000118" + paramData.getIdLsam()+paramData.getNtLsam()+paramData.getSign2()+paramData.getDatetime()+paramData.getType()+"08";
			}
			else
			{
				command = "9044000010" + paramData.getIdLsam()+paramData.getNtLsam()+paramData.getSign2()+"08";
			}

			DebugLog.i("zalbenix3", "unload");
			result = secureElement.transmit(command.getBytes(), rsp);
			DebugLog.i("zalbenix3", "unload result : "+result);
			if( result>=0 )
			{
				String resData = new String(rsp);
				String sw = new String(resData.substring((int)(result)-4, (int)(result)));
				paramData.setStatusWord(sw);
				if( sw.equalsIgnoreCase("9000") )
				{
					DebugLog.i("zalbenix3", "unload sw == 9000");
					// Reply layout: 4-byte balance in characters 0..8, then the 4-byte Sign3 in
					// 8..16, followed by the status word.
					DebugLog.i("zalbenix3", "BalEp    : "+resData.substring(0, 8));
					DebugLog.i("zalbenix3", "Sign3    : "+resData.substring(8, 16));
					paramData.setBalEp(resData.substring(0, 8));
					paramData.setSign3(resData.substring(8, 16));
					mSelected= 0;
					result = 0;
				}
				else
				{
					DebugLog.i("zalbenix3", "unload sw != 9000");
					result = -23;
				}
			}
			else
			{
				if( result!=-103 )
					result = -23;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : "+mSelected);
			result = -71;
		}

		// The timestamp is recorded only after a successful unload.
		if( result==0 )
			lastTransactionTime = System.currentTimeMillis();

		secureElement.deselect();
		DebugLog.i("zalbenix3", "[unload] result : "+result);
		endCommand("unload");
		return result;
	}

	@Override
	public long update(int gwPrepaidAppletVersion, UpdateData paramData)
	{
		beginCommand("update");
		DebugLog.d("zalbenix3", "[update]");

		long result;
		byte[] rsp = new byte[256];

		if(mSelected==7)
		{
			DebugLog.i("zalbenix3", "appletVersion : " +gwPrepaidAppletVersion);
			// Version 2 authenticates and rewrites the purse record. Every other version sends the
			// signed parameter update instead.
			if( gwPrepaidAppletVersion==2 )
			{
				String ISSUE_EXTERAUTH = "0082000004" + paramData.getMAC_EXTERAUTH();

				DebugLog.i("zalbenix3", "external authentication");
				result = secureElement.transmit(ISSUE_EXTERAUTH.getBytes(), rsp);
				DebugLog.i("zalbenix3", "external authentication result : "+result);
				if( result>=0 )
				{
					String resData = new String(rsp);
					String sw = new String(resData.substring((int)(result)-4, (int)(result)));
					if( sw.equalsIgnoreCase("9000") )
					{
						DebugLog.i("zalbenix3", "external authentication sw == 9000");

						Arrays.fill(rsp, (byte)0x00);
						// purse record with the user code replaced
						String Response_Card_Data = paramData.getPurseInfo().substring(0, 58) + paramData.getUserCode() + paramData.getPurseInfo().substring(60, 102);
						String Charging_Resp_Card_Command = "00DC011433";
						String commandData = Charging_Resp_Card_Command + Response_Card_Data;

						DebugLog.i("zalbenix3", "update record");
						result = secureElement.transmit(commandData.getBytes(), rsp);
						DebugLog.i("zalbenix3", "update record result : "+result);
						if( result>=0 )
						{
							resData = new String(rsp);
							sw = new String(resData.substring((int)(result)-4, (int)(result)));
							if( sw.equalsIgnoreCase("9000") )
							{
								DebugLog.i("zalbenix3", "update record sw == 9000");

								mSelected= 0;
								result = 0;
							}
							else
							{
								DebugLog.i("zalbenix3", "update record sw != 9000");
								result = -51;
							}
						}
						else
						{
							if( result!=-103 )
								result = -51;
						}
					}
					else
					{
						DebugLog.i("zalbenix3", "external authentication sw != 9000");
						result = -50;
					}
				}
				else
				{
					if( result!=-103 )
						result = -50;
				}
			}
			else
			{
				String command = null;
				if(paramData.getDatetime()!=null && paramData.getType()!=null)
				{
					// Lc 0x20 (32 bytes) against 0x18 (24 bytes): Datetime plus Type must again
					// total 8 bytes. The reply carries a 4-byte Sign3.
					command = "9052000120" + paramData.getIdSam()+paramData.getNtSam()+paramData.getEv()+paramData.getSign2()+paramData.getDatetime()+paramData.getType()+"04";
				}
				else
				{
					command = "9052000018" + paramData.getIdSam()+paramData.getNtSam()+paramData.getEv()+paramData.getSign2()+"04";
				}

				DebugLog.i("zalbenix3", "update parameter");
				result = secureElement.transmit(command.getBytes(), rsp);
				DebugLog.i("zalbenix3", "update parameter result : "+result);
				if( result>=0 )
				{
					String resData = new String(rsp);
					String sw = new String(resData.substring((int)(result)-4, (int)(result)));
					paramData.setStatusWord(sw);
					if( sw.equalsIgnoreCase("9000") )
					{
						DebugLog.i("zalbenix3", "update parameter sw == 9000");
						DebugLog.i("zalbenix3", "Sign3    : "+resData.substring(0, 8));
						paramData.setSign3(resData.substring(0, 8));
						mSelected= 0;
						result = 0;
					}
					else
					{
						DebugLog.i("zalbenix3", "update parameter sw != 9000");
						result = -41;
					}
				}
				else
				{
					if( result!=-103 )
						result = -41;
				}
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : "+mSelected);
			result = -76;
		}

		// A successful update clears the template held in purseInfo, so purseInfo must not be null
		// by then.
		if( result==0 )
		{
			purseInfo.setTemplate(null);
		}
		secureElement.deselect();

		DebugLog.i("zalbenix3", "[update] result : "+result);
		endCommand("update");
		return result;
	}

	public long update2(int gwPrepaidAppletVersion, UpdateData paramData)
	{
		beginCommand("update2");
		DebugLog.d("zalbenix3", "[update2]");

		long result;
		byte[] rsp = new byte[256];

		if(mSelected==7)
		{
			DebugLog.i("zalbenix3", "appletVersion : " +gwPrepaidAppletVersion);
			// Lc 0x1F declares 31 bytes, so the six concatenated fields must total 62 hex
			// characters. This path never authenticates first.
			String command = "901600001F" + paramData.getIdSamCenter() + paramData.getIdSam()+paramData.getParaId()+paramData.getEv()+paramData.getrSam()+paramData.getSign2()+"21";

			DebugLog.i("zalbenix3", "update parameter");
			result = secureElement.transmit(command.getBytes(), rsp);
			DebugLog.i("zalbenix3", "update parameter result : "+result);
			if( result>=0 )
			{
				String resData = new String(rsp);
				String sw = new String(resData.substring((int)(result)-4, (int)(result)));
				paramData.setStatusWord(sw);
				if( sw.equalsIgnoreCase("9000") )
				{
					DebugLog.i("zalbenix3", "update parameter sw == 9000");
					DebugLog.i("zalbenix3", "Sign3    : "+resData.substring(0, 8));
					paramData.setSign3(resData.substring(0, 8));
					mSelected= 0;
					result = 0;
				}
				else
				{
					DebugLog.i("zalbenix3", "update parameter sw != 9000");
					result = -41;
				}
			}
			else
			{
				if( result!=-103 )
					result = -41;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : "+mSelected);
			result = -76;
		}

		if( result==0 )
		{
			purseInfo.setTemplate(null);
		}

		secureElement.deselect();
		DebugLog.i("zalbenix3", "[update2] result : "+result);
		endCommand("update2");
		return result;
	}

	public long updateEFinfo(int gwPrepaidAppletVersion, UpdateData paramData)
	{
		// The log tags reuse the "update" name. Unlike update(), success here leaves purseInfo's
		// template untouched.
		beginCommand("update");
		DebugLog.d("zalbenix3", "[update]");

		long result;
		byte[] rsp = new byte[256];

		if(mSelected==7)
		{
			DebugLog.i("zalbenix3", "appletVersion : " +gwPrepaidAppletVersion);

			// The authentication MAC is sent regardless of gwPrepaidAppletVersion, which is only
			// logged.
			String ISSUE_EXTERAUTH = "0082000004" + paramData.getMAC_EXTERAUTH();

			DebugLog.i("zalbenix3", "external authentication");
			result = secureElement.transmit(ISSUE_EXTERAUTH.getBytes(), rsp);
			DebugLog.i("zalbenix3", "external authentication result : "+result);
			if( result>=0 )
			{
				String resData = new String(rsp);
				String sw = new String(resData.substring((int)(result)-4, (int)(result)));
				if( sw.equalsIgnoreCase("9000") )
				{
					DebugLog.i("zalbenix3", "external authentication sw == 9000");

					Arrays.fill(rsp, (byte)0x00);
					// Fixed record write with zero-filled data. It is sent only after
					// authentication returns 9000.
					String commandData = "00D6930015000000000000000000000000000000000000000000";

					DebugLog.i("zalbenix3", "update record");
					result = secureElement.transmit(commandData.getBytes(), rsp);
					DebugLog.i("zalbenix3", "update record result : "+result);
					if( result>=0 )
					{
						resData = new String(rsp);
						sw = new String(resData.substring((int)(result)-4, (int)(result)));
						if( sw.equalsIgnoreCase("9000") )
						{
							DebugLog.i("zalbenix3", "update record sw == 9000");

							mSelected= 0;
							result = 0;
						}
						else
						{
							DebugLog.i("zalbenix3", "update record sw != 9000");
							result = -51;
						}
					}
					else
					{
						if( result!=-103 )
							result = -51;
					}
				}
				else
				{
					DebugLog.i("zalbenix3", "external authentication sw != 9000");
					result = -50;
				}
			}
			else
			{
				if( result!=-103 )
					result = -50;
			}
		}
		else
		{
			DebugLog.i("zalbenix3", "invalid mSelected : "+mSelected);
			result = -76;
		}

		secureElement.deselect();
		DebugLog.i("zalbenix3", "[update] result : "+result);
		endCommand("update");
		return result;
	}

	@Override
	public void enableForegroundDispatch(Activity activity, PendingIntent pendingIntent)
	{
		super.enableForegroundDispatch(activity, pendingIntent);
	}

	@Override
	public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback, int flagData)
	{
		super.enableReaderMode(activity, callback, flagData);
	}

}
