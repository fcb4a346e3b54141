package com.zalbenix.chipmanager2;
import com.zalbenix.chipmanager2.entity.CancelLoadData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.TransData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the card applet behind ce. Every call selects the applet, sends hex-text commands and
 * reads hex-text replies. The last four characters of each reply are the status word.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {

	// set to 4 once cancel-load initialization has succeeded
	public byte selected;
	public SecureElementInterface ce;
	public String appId;
	public String appParam;

	@Override
	public long getPurseInfo(PurseInfoData purseInfoData) {
		startTimeStamp("getPurseInfo");
		byte[] respData = new byte[256];
		long resp = 0;
		String statusWord = null;
		String strResp = null;

		// select() is treated as returning a byte count, so the status word sits at characters
		// 2*resp-4 to 2*resp. A negative result skips parsing and is returned as is.
		resp = ce.select(appId, appParam, respData);
		DebugLog.d("JEH", "applet select result : " + resp);
		if (resp >= 0) {
			strResp = new String(respData);
			// For example, resp = 53 gives the status word at characters 102 to 106, right after
			// the 102 characters parsed below.
			statusWord = strResp.substring((int) (resp * 2 - 4), (int) (resp * 2));
			statusWord = new String(statusWord);
			// Each later step overwrites this status word, so the caller sees the status of the
			// last step that set it.
			purseInfoData.setStatusWord(statusWord);
			if (statusWord.equalsIgnoreCase("9000")) {
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				// Offsets count hex characters, two per byte. For example, IdEp at 16 to 32 is 8
				// bytes.
				purseInfoData.setTemplate(strResp.substring(0, 2));
				DebugLog.i("zalbenix3", "Template    : " + purseInfoData.getTemplate());
				purseInfoData.setTotalLength(strResp.substring(2, 4));
				DebugLog.i("zalbenix3", "length      : " + purseInfoData.getTotalLength());
				purseInfoData.setTag(strResp.substring(4, 6));
				DebugLog.i("zalbenix3", "Tag         : " + purseInfoData.getTag());
				purseInfoData.setUnitLength(strResp.substring(6, 8));
				DebugLog.i("zalbenix3", "length      : " + purseInfoData.getUnitLength());
				purseInfoData.setCardType(strResp.substring(8, 10));
				DebugLog.i("zalbenix3", "CardType    : " + purseInfoData.getCardType());
				purseInfoData.setAlg(strResp.substring(10, 12));
				DebugLog.i("zalbenix3", "ALG         : " + purseInfoData.getAlg());
				purseInfoData.setVk(strResp.substring(12, 14));
				DebugLog.i("zalbenix3", "VK          : " + purseInfoData.getVk());
				purseInfoData.setIdCenter(strResp.substring(14, 16));
				DebugLog.i("zalbenix3", "IDcenter    : " + purseInfoData.getIdCenter());
				purseInfoData.setIdEp(strResp.substring(16, 32));
				DebugLog.i("zalbenix3", "IDep        : " + purseInfoData.getIdEp());
				purseInfoData.setIdTr(strResp.substring(32, 42));
				DebugLog.i("zalbenix3", "IDtr        : " + purseInfoData.getIdTr());
				purseInfoData.setDiss(strResp.substring(42, 50));
				DebugLog.i("zalbenix3", "DISS        : " + purseInfoData.getDiss());
				purseInfoData.setDexp(strResp.substring(50, 58));
				DebugLog.i("zalbenix3", "DEXP        : " + purseInfoData.getDexp());
				purseInfoData.setUserCode(strResp.substring(58, 60));
				DebugLog.i("zalbenix3", "UserCode    : " + purseInfoData.getUserCode());
				purseInfoData.setDisRate(strResp.substring(60, 62));
				DebugLog.i("zalbenix3", "DisRate     : " + purseInfoData.getDisRate());
				purseInfoData.setBalMax(strResp.substring(62, 70));
				DebugLog.i("zalbenix3", "BALmax      : " + purseInfoData.getBalMax());
				purseInfoData.setBra(strResp.substring(70, 74));
				DebugLog.i("zalbenix3", "BRA         : " + purseInfoData.getBra());
				purseInfoData.setDeposit(strResp.substring(74, 82));
				DebugLog.i("zalbenix3", "Deposit     : " + purseInfoData.getDeposit());
				purseInfoData.setAnniversary(strResp.substring(82, 86));
				DebugLog.i("zalbenix3", "Anniversary : " + purseInfoData.getAnniversary());
				purseInfoData.setBirthday(strResp.substring(86, 94));
				DebugLog.i("zalbenix3", "Birthday    : " + purseInfoData.getBirthday());
				purseInfoData.setrfuPurse(strResp.substring(94, 102));
				DebugLog.i("zalbenix3", "RFU         : " + purseInfoData.getrfuPurse());

				DebugLog.d("JEH", "CardNum = " + purseInfoData.getIdEp());

				// Clear the buffer before each transmit so nothing from the previous reply is
				// parsed again.
				Arrays.fill(respData, (byte) 0);
				DebugLog.d("JEH", "get Members info");
				// Le 0x11 asks for 17 bytes, which is 34 hex characters. That matches the member
				// fields ending at 34.
				String command = "00B08B0011";
				DebugLog.i("zalbenix3", "read binary");
				// transmit() is treated as returning a character count, not a byte count, so the
				// status word is at resp-4 to resp.
				resp = ce.transmit(command.getBytes(), respData);
				DebugLog.i("zalbenix3", "read binary result : " + resp);
				if (resp < 0) {
					DebugLog.i("zalbenix3", "read binary result < 0");
					// -103 is passed through unchanged. Any other transport failure becomes -14.
					if (resp != -103) {
						resp = -14;
					}
				} else {
					strResp = new String(respData);
					statusWord = strResp.substring((int) (resp - 4), (int) (resp));
					statusWord = new String(statusWord);
					purseInfoData.setStatusWord(statusWord);
					if (statusWord.equalsIgnoreCase("9000")) {
						purseInfoData.setMemberCardType(strResp.substring(0, 2));
						purseInfoData.setMemberCardNum(strResp.substring(2, 18));
						purseInfoData.setExpirationDate(strResp.substring(18, 22));
						purseInfoData.setCvc(strResp.substring(22, 28));
						purseInfoData.setCode(strResp.substring(28, 30));
						purseInfoData.setrfuMember(strResp.substring(30, 34));
						resp = 0;
					} else {
						DebugLog.i("zalbenix3", "read binary sw != 9000");
						resp = -14;
					}
				}

				DebugLog.d("JEH", "memberinfo result : " + resp);

				// A member-info failure ends the call here, and the applet version is never read.
				if (resp < 0) {
					ce.deselect();
					endTimeStamp("getPurseInfo");
					return resp;
				}
				DebugLog.d("JEH", "getAppletVer call");
				
				
				Arrays.fill(respData, (byte) 0);
				// Le 0x08 asks for 8 bytes, which is 16 hex characters, covering the fields up to
				// 16.
				command = "00CA010008";
				DebugLog.i("zalbenix3", "get data");
				resp = ce.transmit(command.getBytes(), respData);
				DebugLog.i("zalbenix3", "get data result : " + resp);
				if (resp < 0) {
					// no applet version available: fall back to the 2.0 defaults
					purseInfoData.setCosType("4F");
					purseInfoData.setMajorVersion("02");
					purseInfoData.setMinorVersion("20");
					purseInfoData.setrfuApplet("E100000000");
					purseInfoData.setStatusWord("9000");
				} else {
					{
						strResp = new String(respData);
						statusWord = strResp.substring((int)(resp-4),(int)(resp));
						statusWord = new String(statusWord);
						purseInfoData.setStatusWord(statusWord);
						if(statusWord.equalsIgnoreCase("9000")) {
							purseInfoData.setCosType(strResp.substring(0, 2));    
							purseInfoData.setMajorVersion(strResp.substring(2, 4));                            
							purseInfoData.setMinorVersion(strResp.substring(4, 6));                                
							purseInfoData.setrfuApplet(strResp.substring(6, 16));         
							DebugLog.i("JEH", "CosType      : " + purseInfoData.getCosType());            
							DebugLog.i("JEH", "MajorVersion : " + purseInfoData.getMajorVersion());                                
							DebugLog.i("JEH", "MinorVersion : " + purseInfoData.getMinorVersion());                        
							DebugLog.i("JEH", "RFU          : " + purseInfoData.getrfuApplet());     
							
							
							DebugLog.d("JEH", "appletVer major : " + purseInfoData.getMajorVersion()  + " , minor : " + purseInfoData.getMinorVersion());
						}
						else {
							// A non-9000 reply uses the same 2.0 defaults as a transport failure.
							// The status word is forced to 9000.
							DebugLog.i("zalbenix3", "get data fail : ver2.0 setting");

							purseInfoData.setCosType("4F");
							purseInfoData.setMajorVersion("02");
							purseInfoData.setMinorVersion("20");
							purseInfoData.setrfuApplet("E100000000");
							purseInfoData.setStatusWord("9000");
						}
					}
				}
				
				// Reading the version never fails the call, because both failure paths fall back
				// to defaults.
				resp = 0;
			} else {
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				resp = -10;
			}
		}

		endTimeStamp("getPurseInfo");
		DebugLog.d("JEH", "end getPurseInfo");
		// Every path reaches here, so the applet is deselected even when select itself failed.
		ce.deselect();
		return resp;
	}

	@Override
	public long getPurseRecordList(JSONObject jsonObject) {
		// Delegates with the last argument fixed at 20.
		return getPurseRecordList(jsonObject, 20);
	}

	@Override
	public long getPurseMobileRecordList(int applver, JSONObject jsonObject) {
		// Delegates with the last argument fixed at 20.
		return getPurseMobileRecordList(applver, jsonObject, 20);
	}

	@Override
	public long getTransRecordList(JSONObject jsonObject) {
		startTimeStamp("getTransRecordList");
		DebugLog.d("zalbenix3", "[getTransRecordList]");
		byte[] respData = new byte[256];
		long resp = 0;
		String command = null;
		String statusWord = null;
		String strResp = null;

		DebugLog.i("zalbenix3", "applet select");
		resp = ce.select(appId, appParam, respData);
		DebugLog.i("zalbenix3", "applet select result : " + resp);
		// -103 is passed through unchanged. Any other select failure becomes -10.
		if (resp < 0) {
			if (resp != -103) {
				resp = -10;
			}
		} else {
			strResp = new String(respData);
			statusWord = strResp.substring((int) (2 * resp - 4), (int) (2 * resp));
			statusWord = new String(statusWord);
			if (statusWord.equalsIgnoreCase("9000")) {
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				JSONArray jsonArray = new JSONArray();
				// Records are numbered from 1. recordNo always names the next record to read.
				int recordNo = 1;
				// read records until the card reports no more records or an error occurs
				while (resp >= 0) {
					Arrays.fill(respData, (byte) 0);
					String recordNum = SEUtil.transNum2b(recordNo);
					// Le 0x34 asks for 52 bytes, which is 104 hex characters. That matches the
					// last field ending at 104.
					command = "00B2" + recordNum + "1C34";
					DebugLog.i("zalbenix3", "read record [" + recordNum + "]");
					resp = ce.transmit(command.getBytes(), respData);
					DebugLog.i("zalbenix3", "read record [" + recordNum + "] result : " + resp);
					// A transport error stops the loop. Records read so far are still stored in
					// jsonObject.
					if (resp < 0) {
						if (resp != -103) {
							resp = -15;
						}
						break;
					}
					strResp = new String(respData);
					statusWord = strResp.substring((int) (resp - 4), (int) (resp));
					statusWord = new String(statusWord);
					TransData transData = new TransData();
					transData.statusWord = statusWord;
					if (statusWord.equalsIgnoreCase("9000")) {
						DebugLog.i("zalbenix3", "read record [" + recordNum + "] sw == 9000");
						transData.tag = strResp.substring(0, 2);
						DebugLog.i("zalbenix3", "Tag         : " + transData.tag);
						transData.length = strResp.substring(2, 4);
						DebugLog.i("zalbenix3", "Length      : " + transData.length);
						transData.inOut = strResp.substring(4, 6);
						DebugLog.i("zalbenix3", "InOut       : " + transData.inOut);
						transData.transCount = strResp.substring(6, 8);
						DebugLog.i("zalbenix3", "TransCount  : " + transData.transCount);
						transData.transId = strResp.substring(8, 10);
						DebugLog.i("zalbenix3", "TransId     : " + transData.transId);
						transData.station = strResp.substring(10, 18);
						DebugLog.i("zalbenix3", "Station     : " + transData.station);
						transData.vehicle = strResp.substring(18, 22);
						DebugLog.i("zalbenix3", "Vehicle     : " + transData.vehicle);
						transData.datetime = strResp.substring(22, 36);
						DebugLog.i("zalbenix3", "Datetime    : " + transData.datetime);
						transData.distance = strResp.substring(36, 42);
						DebugLog.i("zalbenix3", "Distance    : " + transData.distance);
						transData.amount = strResp.substring(42, 48);
						DebugLog.i("zalbenix3", "Amount      : " + transData.amount);
						transData.termId = strResp.substring(48, 56);
						DebugLog.i("zalbenix3", "TermId      : " + transData.termId);
						transData.multiPass = strResp.substring(56, 68);
						DebugLog.i("zalbenix3", "MultiPass   : " + transData.multiPass);
						transData.accInOut = strResp.substring(68, 72);
						DebugLog.i("zalbenix3", "AccInOut    : " + transData.accInOut);
						transData.accFare = strResp.substring(72, 80);
						DebugLog.i("zalbenix3", "AccFare     : " + transData.accFare);
						transData.maxBaseFare1 = strResp.substring(80, 84);
						DebugLog.i("zalbenix3", "MaxBaseFare1: " + transData.maxBaseFare1);
						transData.maxBaseFare2 = strResp.substring(84, 88);
						DebugLog.i("zalbenix3", "MaxBaseFare2: " + transData.maxBaseFare2);
						transData.maxBaseFare3 = strResp.substring(88, 92);
						DebugLog.i("zalbenix3", "MaxBaseFare3: " + transData.maxBaseFare3);
						transData.transFare = strResp.substring(92, 96);
						DebugLog.i("zalbenix3", "TransFare   : " + transData.transFare);
						transData.penalFare = strResp.substring(96, 100);
						DebugLog.i("zalbenix3", "PenalFare   : " + transData.penalFare);
						transData.postPayFare = strResp.substring(100, 104);
						DebugLog.i("zalbenix3", "PostPayFare : " + transData.postPayFare);
						jsonArray.put(transData.getJson());
						recordNo++;
						continue;
					}
					DebugLog.i("zalbenix3", "read record [" + recordNum + "] sw != 9000");
					// 6A82 and 6A83 mark the end of the records, so the list ends normally with
					// result 0.
					if (statusWord.equalsIgnoreCase("6A82") ||
							statusWord.equalsIgnoreCase("6A83")) {
						resp = 0;
					} else {
						resp = -15;
					}
					break;
				}

				try {
					// recordNo points one past the last record read. For example, three records
					// read leave recordNo at 4, so the count stored is 3. With no records the
					// count is 0 and the array is empty.
					recordNo--;
					jsonObject.put("\uad50\ud1b5\ub0b4\uc5ed\uac1c\uc218", recordNo);
					jsonObject.put("\uad50\ud1b5\ub0b4\uc5ed", jsonArray);
				} catch (JSONException e) {
					// the result code does not depend on the JSON output
				}
			} else {
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				resp = -10;
			}
		}

		ce.deselect();
		DebugLog.i("zalbenix3", "[getTransRecordList] result : " + resp);
		endTimeStamp("getTransRecordList");
		return resp;
	}

	//CAPDU = 00CA010314
	public long getUsimType(int iAppVer, PurseInfoData purseInfoData) {
		startTimeStamp("getUsimType");		
		DebugLog.d("zalbenix3", "[getUsimType]");
		byte[] respData = new byte[256];
		DebugLog.i("zalbenix3", "appletVersion : " + iAppVer);
		long resp = 0;
		String command = null;
		String statusWord = null;
		String strResp = null;
		
		// Only applet version 3 supports this query. Other versions skip select entirely and
		// return -60 with status 6A81.
		if(iAppVer == 3) {
			DebugLog.i("zalbenix3", "applet select");
			resp = ce.select(appId, appParam, respData);
			DebugLog.i("zalbenix3", "applet select result : " + resp);
			if(resp < 0) {
				if(resp == -103) {
					
				} else {
					resp = -10;
				}
			} else {
				strResp = new String(respData);
				statusWord = strResp.substring((int)(resp*2-4),(int)(resp*2));
				statusWord = new String(statusWord);
				if(statusWord.equalsIgnoreCase("9000")) {
					DebugLog.i("zalbenix3", "applet select sw == 9000");
					Arrays.fill(respData, (byte) 0);
					// Le 0x14 asks for 20 bytes, which is 40 hex characters.
					command = "00CA010314";
					DebugLog.i("zalbenix3", "get data");
					resp = ce.transmit(command.getBytes(), respData);
					DebugLog.i("zalbenix3", "get data result : " + resp);
					if(resp < 0) {
						if(resp == -103) {
							
						} else {
							resp = -11;
						}
					} else {
						strResp = new String(respData);
						statusWord = strResp.substring((int)(resp-4),(int)(resp));
						statusWord = new String(statusWord);
						purseInfoData.setStatusWord(statusWord);
						if(statusWord.equalsIgnoreCase("9000")) {
							DebugLog.i("zalbenix3", "get data sw == 9000");
							// Skips the first byte (2 hex characters) and takes the next 40
							// characters.
							purseInfoData.setUsimType(strResp.substring(2, 42));
							DebugLog.i("zalbenix3", "UsimType : " + purseInfoData.getUsimType());
							resp = 0;
						} else {
							DebugLog.i("zalbenix3", "get data sw != 9000");
							resp = -11;
						}
					}				
				} else {
					DebugLog.i("zalbenix3", "applet select sw != 9000");
					resp = -10;
				}
			}
			// Deselect is called whether or not select succeeded. The version-not-3 branch never
			// selects, so it never deselects.
			ce.deselect();
		} else {
			purseInfoData.setStatusWord("6A81");
			resp = -60;
		}
		
		DebugLog.i("zalbenix3", "[getUsimType] result : " + resp);
		endTimeStamp("getUsimType");
		return resp;
	}
	
	//CAPDU = 9040020004NNNNNNNN2E
	public long initCancelLoad(int appVer, CancelLoadData cancelLoadData) {
		startTimeStamp("initCancelLoad");
		DebugLog.d("zalbenix3", "[initCancelLoad]");
		byte[] respData = new byte[256];
		long resp = 0;
		String command = null;
		String statusWord = null;
		String strResp = null;
		
		DebugLog.i("zalbenix3", "applet select");
		resp = ce.select(appId, appParam, respData);
		DebugLog.i("zalbenix3", "applet select result : " + resp);
		if(resp < 0) {
			if(resp == -103) {
				
			} else {
				resp = -10;
			}
		} else {
			strResp = new String(respData);
			statusWord = strResp.substring((int)(resp*2-4),(int)(resp*2));
			statusWord = new String(statusWord);
			if(statusWord.equalsIgnoreCase("9000")) {
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				Arrays.fill(respData, (byte) 0);
				// appVer becomes the 4-byte command data. Lc is 04, so this must be 8 hex
				// characters.
				String strAppVer = SEUtil.transNum8b(appVer);
				// Command layout is CLA 90, INS 40, P1 02, P2 00, Lc 04, then the data and Le 2E.
				// Le 0x2E is 46 bytes, which is 92 hex characters. That matches Sign1 ending at
				// 92.
				command = "90400200"+"04"+strAppVer+"2E";
				DebugLog.i("zalbenix3", "initialize cancelload");
				resp = ce.transmit(command.getBytes(), respData);
				DebugLog.i("zalbenix3", "initialize cancelload result : " + resp);
				if(resp < 0) {
					// -103 is passed through unchanged. Any other transport failure becomes -24.
					if(resp == -103) {
						
					} else {
						resp = -24;
					}
				} else {
					strResp = new String(respData);
					statusWord = strResp.substring((int)(resp-4),(int)(resp));
					statusWord = new String(statusWord);
					cancelLoadData.setStatusWord(statusWord);
					if(statusWord.equalsIgnoreCase("9000")) {
						DebugLog.i("zalbenix3", "initialize cancelload sw == 9000");
						cancelLoadData.setAlgEp(strResp.substring(0, 2));
						DebugLog.i("zalbenix3", "AlgEp    : " + cancelLoadData.getAlgEp());
						cancelLoadData.setBalEp(strResp.substring(2, 10));
						DebugLog.i("zalbenix3", "BalEp    : " + cancelLoadData.getBalEp());
						cancelLoadData.setIdCenter(strResp.substring(10, 12));
						DebugLog.i("zalbenix3", "IdCenter : " + cancelLoadData.getIdCenter());
						cancelLoadData.setIdEp(strResp.substring(12, 28));
						DebugLog.i("zalbenix3", "IdEp     : " + cancelLoadData.getIdEp());
						cancelLoadData.setNtEp(strResp.substring(28, 36));
						DebugLog.i("zalbenix3", "NtEp     : " + cancelLoadData.getNtEp());
						cancelLoadData.setrEp(strResp.substring(36, 52));
						DebugLog.i("zalbenix3", "rEp      : " + cancelLoadData.getrEp());
						cancelLoadData.setOldIdSam(strResp.substring(52, 68));
						DebugLog.i("zalbenix3", "OldIdSam : " + cancelLoadData.getOldIdSam());
						cancelLoadData.setOldM(strResp.substring(68, 76));
						DebugLog.i("zalbenix3", "OldM     : " + cancelLoadData.getOldM());
						cancelLoadData.setOldNtEp(strResp.substring(76, 84));
						DebugLog.i("zalbenix3", "OldNtEp  : " + cancelLoadData.getOldNtEp());
						cancelLoadData.setSign1(strResp.substring(84, 92));
						DebugLog.i("zalbenix3", "Sign1    : " + cancelLoadData.getSign1());
						// Set only on full success. A failed attempt does not reset a value left
						// by an earlier call.
						selected = 4;
						resp = 0;
					} else {
						DebugLog.i("zalbenix3", "initialize cancelload sw != 9000");
						resp = -24;
					}
				}
			} else {
				DebugLog.i("zalbenix3", "applet select sw != 9000");
				resp = -10;
			}
		}
		// Deselect only on failure. A successful init must keep the applet selected for the next
		// cancel-load step.
		if(resp < 0) {
			ce.deselect();
		}
		
		DebugLog.i("zalbenix3", "[initCancelLoad] result : " + resp);
		endTimeStamp("initCancelLoad");
		return resp;
	}
}
