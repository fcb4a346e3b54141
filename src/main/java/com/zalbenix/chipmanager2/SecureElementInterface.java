package com.zalbenix.chipmanager2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.mideren.zalbenix.cardservice.util.DebugLog;


/**
 * Wraps one SEInterface and a logical channel that every instance shares. APDU methods return 0 or
 * a length on success and a negative code on failure.
 */
public class SecureElementInterface {

	public final String tag = "SecureElementInterface";
	public Context context;

	// apdu 를 처리하기 위한 인터페이스
	public SEInterface seInterface = null;

	// SEInterface 에서 결과값에 사용하는 변수
	public long resultSuccess = 0;
	public long errorNoChannel = -1;
	public long errorSeInterfaceNull = -2;
	public long errorCommandNull = -3;
	public long errorSendFail = -4;
	public long errorChannelNegative = -5;
	public long errorTransmit = -6;
	public long errorUnknown = -8;
	public long errorDefault = -100;
	public long errorInvalidOne = -101;
	public long errorInvalidTwo = -102;
	public long errorUsim = -103;


	/** 현재 logical channel  */
	public static long logicalChannel;

	public void enableForegroundDispatch(Activity activity) {
		// getClass() equality means only an exact NFCSE receives the call. A subclass or any other
		// SEInterface is skipped without notice, and the same applies in every dispatch method
		// below.
		if(seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE)seInterface).enableForegroundDispatch(activity);
		}
	}

	@TargetApi(19)
	public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback) {
		if(seInterface != null && seInterface.getClass() == NFCSE.class) {
			DebugLog.d("ReaderModeLog", "enableReaderMode call 1");
			((NFCSE)seInterface).enableReaderMode(activity, callback);
		}
	}

	/**
	 * Forwards the Activity's new intent to the NFC secure element.
	 * @param intent
	 */
	public void onNewIntent(Intent intent) {
		DebugLog.d(tag, "onNewIntent seInterface : " + seInterface);
		if(seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE)seInterface).onNewIntent(intent);
		}
	}

	/**
	 * Forwards a newly discovered tag to the NFC secure element.
	 * @param tag
	 */
	public void onTagDiscovered(Tag tag) {
		DebugLog.d(this.tag, "onTagDiscovered : " + seInterface);
		if(seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE)seInterface).onTagDiscovered(tag);
		}
	}

	public SecureElementInterface() {
		seInterface = null;
	}

	public SecureElementInterface(Context context, Object seLib, String aid) {
		this.context = context;
		// Matching is by simple class name, so seLib must be non-null. A renamed or subclassed
		// library falls through and leaves seInterface null.
		if (seLib.getClass().getSimpleName().compareTo("UsimLib") == 0 
				|| seLib.getClass().getSimpleName().compareTo("SEIO") == 0
				|| seLib.getClass().getSimpleName().compareTo("TsmClient") == 0) {
			// USIM 계열 라이브러리는 여기서 처리하지 않는다.
		} else if(seLib.getClass().getSimpleName().compareTo("ZalbenixNfc") == 0) {
			try {
			  // aid.getBytes() uses the platform default charset. A failure here is only printed,
			  // and seInterface stays null.
			  seInterface = new NFCSE(context, this, aid.getBytes());
			} catch(Exception e) {
			  e.printStackTrace();
			}
		}
	}

	public void setSecureElementInterface(Context context, Object seLib, String aid) {
		this.context = context;
		// A USIM-type library, an unknown name or a failed NFCSE keeps whatever seInterface was
		// set earlier.
		if (seLib.getClass().getSimpleName().compareTo("UsimLib") == 0 
				|| seLib.getClass().getSimpleName().compareTo("SEIO") == 0
				|| seLib.getClass().getSimpleName().compareTo("TsmClient") == 0) {
			// USIM 계열 라이브러리는 여기서 처리하지 않는다.
		} else if(seLib.getClass().getSimpleName().compareTo("ZalbenixNfc") == 0) {
			try {
				seInterface = new NFCSE(context, this, aid.getBytes());
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 *  현재 로지컬 채널번호를 리턴한다.
	 * @return 에러가 있을 경우 0보다 작은 값을 리턴한다.
	 */
	public static long getLogicalChannel() {
		// The field is static, so every instance sees the channel from the latest select or
		// deselect. It holds 0 before either runs.
		return logicalChannel;
	}

	/**
	 * 현재 열려져 있는 채널을 닫는다.
	 */
	public void deselect() {
	  // Requires seInterface to be set. Setting -1 makes sendCommand and transmit refuse to send
	  // until the next select.
	  seInterface.closeChannel();
	  logicalChannel = -1;
	}

	/**
	 * @param c : ascii code
	 * @param nLen : ascii code 원본 데이터의 길이.
	 * @param temp : 변환 된 byte hex 값
	 */
	public void asciiToHex(byte c[], int nLen, byte temp[]) {
		if (c == null || nLen == 0) {
			return;
		}

		int i; byte cTemp;
		// Runs temp.length times whatever nLen is; nLen only guards the empty case. c must
		// therefore hold at least 2 * temp.length bytes. Example: "1F" gives (0x31-0x30)<<4 |
		// (0x46-0x37) = 0x1F.
		for (i = 0; i < temp.length; i ++) {
			if ( 0x30 <= c[i * 2] && c[i * 2] <= 0x39) {
				cTemp = (byte)(( (byte)c[i * 2] - 0x30) << 4);
			}
			else {
				// Non-digits are offset by 0x37, so 'A'..'F' map to 10..15.
				cTemp = (byte)(( (byte)c[i * 2] - 0x37) << 4);
			}

			if ( 0x30 <= c[i * 2  + 1] && c[i * 2 + 1] <= 0x39) {
				temp[i] = (byte)(cTemp | (byte) (c[i * 2 + 1] - 0x30));
			}
			else {
				temp[i] = (byte)(cTemp | (byte) (c[i * 2 + 1] - 0x37));
			}
		}
	}

	public void closeSE() {
	}

	/**
	 * Response data 의 마지막 2바이트 (Status Word) 부분 추출한다.
	 * @param resData : Response Data
	 * @param nRealLen : Response 데이터의 길이.
	 * @param status : Status Word (2 byte)
	 */
	public void copyStatusWord(byte[] resData, int nRealLen, byte[] status) {
		if (resData == null || status == null || nRealLen == 0) {
			return;
		}

		int nSrc = 0;

		// If nRealLen is 2 or less, the word comes from bytes 0 and 1. Otherwise it is the last
		// two, e.g. nRealLen 5 reads bytes 3 and 4. status must hold 2 bytes.
		if (nRealLen > 2) {
			nSrc = nRealLen - 2;
		}

		status[0] = resData[nSrc];
		status[1] = resData[nSrc + 1];
	}

	public void disableForegroundDispatch(Activity activity) {
		if(seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE)seInterface).disableForegroundDispatch(activity);
		}
	}

	@TargetApi(19)
	public void disableReaderMode(Activity activity) {
		if(seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE)seInterface).disableReaderMode(activity);
		}
	}

	public void enableForegroundDispatch(Activity activity, PendingIntent intent) {
		if(seInterface != null && seInterface.getClass() == NFCSE.class) {
			((NFCSE)seInterface).enableForegroundDispatch(activity, intent);
		}
	}

	@TargetApi(19)
	public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback, int extra) {
		if(seInterface != null && seInterface.getClass() == NFCSE.class) {
			DebugLog.d("ReaderModeLog", "enableReaderMode call 2");
			((NFCSE)seInterface).enableReaderMode(activity, callback, extra);
		}
	}

	/**
	 * @param c : byte hex 데이터
	 * @param nLen : 변환할 byte 데이터의 길이.
	 * @param temp : 변환 된 ascii code 값
	 */
	public void hexToAscii(byte c[], int nLen, byte temp[]) {
		if (c == null || nLen == 0) {
			return;
		}

		int i, th, tl;
		// Writes 2 * nLen upper-case bytes into temp. Example: 0x9A becomes '9' then 'A'.
		for (i = 0; i < nLen; i ++) {
			th = (c[i] & 0xF0) >> 4;
			tl = c[i] & 0x0F;

			if ( 0x00 <= th && th <= 0x09) {
				temp[i * 2] = (byte)( (byte) th + 0x30 );
			}
			else {
				temp[i * 2] = (byte)( (byte) th + 0x37);
			}
			if ( 0x00 <= tl && tl <= 0x09) {
				temp[i * 2 + 1] = (byte)( (byte) tl + 0x30 );
			}
			else {
				temp[i * 2 + 1] = (byte)( (byte) tl + 0x37);
			}
		}
	}

	/**
	 * @return 항상 false
	 */
	public boolean isClosed() {
	  return false;
	}
	/**
	 * @param command : command data 
	 * @param response : response data,시작바이트부터 response 데이터의 마지막2바이트(sw1, sw2) 까지
	 * @param nResLen[] : response 데이터 바이트 사이즈(= response data size)
	 * @param status : 응답 Status Word (2 byte)
	 * @return 실행 결과<br>
	 * 		0 이면 정상 실행. <br>
	 * 		0보다 작으면 Device Error
	 */
	public long sendCommand(byte[] command, byte[] response, int[] nResLen, byte[] status) {
		long result = errorDefault;

		if (seInterface != null) {
			
			// A negative channel, left by deselect or a failed assignChannel, blocks sending.
			if(!(logicalChannel >= 0)) {
				DebugLog.d(tag, "error : logicalChannel < 0");
				result = errorSendFail;
			} else {
				// Outputs are cleared first, so a failed transmit leaves length 0 and status 0000.
				nResLen[0] = 0;      // result data 크기
				status[0] = 0;       // result status word 
				status[1] = 0;

				// transmit returns the reply length including SW1 SW2. Only a positive length is
				// parsed.
				result = seInterface.transmit(command, response);

				if (result > resultSuccess) {
					byte[] resultData = new byte[(int)result];
					System.arraycopy(response, 0, resultData, 0, (int)result);
					nResLen[0] = (int)(result);
					copyStatusWord(response, nResLen[0], status);
					
					// 0x61XX: 남은 응답 데이터를 GET RESPONSE 로 받는다.
					if((status[0] == 0x61) && ((status[1] & 0xFF) > 0)) {
					  // 0x6101..0x61FF trigger GET RESPONSE for XX bytes. Its
					  // reply overwrites response from index 0, and nResLen and status then
					  // describe only that second reply.
					  byte[] cmdResponse = new byte[5];
					  int commandLength = 0;
					    
					  cmdResponse[commandLength++] = (byte)0x00;
					  cmdResponse[commandLength++] = (byte)0xC0;
					  cmdResponse[commandLength++] = (byte)0x00;
					  cmdResponse[commandLength++] = (byte)0x00;
					  cmdResponse[commandLength++] = (byte)status[1];
					    
					  // The local copy shadows the static field. OR-ing it into CLA sends GET
					  // RESPONSE on the same channel, e.g. channel 2 gives CLA 0x02.
					  long logicalChannel = this.logicalChannel;
					  
					  cmdResponse[0] = (byte)(0x00 | (logicalChannel));
					
					  nResLen[0] = 0;      // result data 크기
					  status[0] = 0;       // result status word 
					  status[1] = 0;
					  
					  result = seInterface.transmit(cmdResponse, response);
					  
					  if (result >= resultSuccess) {
					    byte[] temp = new byte[(int)result];
					    System.arraycopy(response, 0, temp, 0, (int)result);
					    nResLen[0] = (int)(result);
					    copyStatusWord(response, nResLen[0], status);
					  }
					}
				} else {
					DebugLog.d(tag, "error : seInterface.transmit() Fail result :" + result);
				}
			}
		} else {
			DebugLog.d(tag, "error : seInterface == null");
		}
		

		// Every non-negative result becomes 0, so the length reaches the caller only through
		// nResLen.
		result = (result >= resultSuccess) ? resultSuccess : result;

		return result;
	}

	/**
	 * @param strAID : 선택할 AID (ascii hex)
	 * @param strOption : selectApplet 옵션
	 * @param temp : 응답 데이터 (ascii hex)
	 * @return 응답 데이터의 길이, 에러가 있을 경우 0보다 작은 값
	 */
	public long select(String strAID, String strOption, byte[] temp) {
		
		long result = errorDefault;
		
		if (seInterface != null) {
			int[] nResLen = new int[1];
			byte nRetStatus[] = new byte[2];
			byte szRsp[] = new byte[256];

			//1. 로지컬채널 설정
			long nLogicalChannel = seInterface.assignChannel();
			// Stored even when negative, so a failed assignment also blocks sendCommand until the
			// next select.
			SecureElementInterface.logicalChannel = nLogicalChannel;
			result = nLogicalChannel;

			if (nLogicalChannel >= resultSuccess) {
				// strAID is hex text; an odd trailing character is dropped.
				byte byAID[] = new byte[strAID.length()/2];
				asciiToHex(strAID.getBytes(), strAID.length()/2, byAID);

				long nSelectResult = -1;
				nSelectResult = seInterface.selectApplet(byAID, strOption, szRsp);
				result = nSelectResult;
				
				if (nSelectResult >= resultSuccess) {
				
					nResLen[0] = (int)nSelectResult;
					nRetStatus[0] = 0;
					nRetStatus[1] = 0;
					copyStatusWord(szRsp, nResLen[0], nRetStatus);
					int[] nCmdResLen = new int[1];
				// 0x6881일 경우
				if(nRetStatus[0] == 0x68 && nRetStatus[1] == (byte)0x81) {
					// For 6881, this sends MANAGE CHANNEL close (INS 70, P1 80) for channel 3 on
					// the basic channel. Control then falls through to select again below.
					byte byData[] = {0x00, 0x70, (byte)0x80, 0x03};
					nRetStatus[0] = 0;
					nRetStatus[1] = 0;
					nCmdResLen[0] = 0;
					sendCommand(byData, szRsp, nCmdResLen, nRetStatus);
				}
				else if (nRetStatus[0] == 0x69 && nRetStatus[1] == (byte)0x85)
				{
					DebugLog.d("SelectLog", "sw 6985!! logicalChannel = " +logicalChannel);
					
					byte byData[] = { 0x00, 0x70, (byte)0x80, 0x01}; 
					nRetStatus[0] = 0;
					nRetStatus[1] = 0;
					nCmdResLen[0] = 0;
  			
          // For 6985, this closes whichever of channels 1 to 3 is not the current one. On channel
          // 0 or above 3 nothing is closed, but the select is still retried below.
          if(logicalChannel == 1) {
            byData[3] = 2;
            sendCommand(byData, szRsp, nCmdResLen, nRetStatus);
          } else if(logicalChannel == 2) {
            byData[3] = 1;
            sendCommand(byData, szRsp, nCmdResLen, nRetStatus);
          } else if(logicalChannel == 3) {
            byData[3] = 1;
            sendCommand(byData, szRsp, nCmdResLen, nRetStatus);
            
            byData[3] = 2;
            sendCommand(byData, szRsp, nCmdResLen, nRetStatus);
          }
				}
        else {
          // This branch returns without retrying. A 61XX reply is fetched with GET RESPONSE, and
          // result becomes that reply's length.
          if(nRetStatus[0] == 0x61 && (nRetStatus[1] & 0xFF) > 0) {
            byte byData[] = new byte[5];

            byData[0] = 0x00;
            byData[1] = (byte) 0xC0;
            byData[2] = 0x00;
            byData[3] = 0x00;
            byData[4] = nRetStatus[1];
            
            nCmdResLen[0] = 0;
            nRetStatus[0] = 0;
            nRetStatus[1] = 0;
            
            long nGetResult = sendCommand(byData, szRsp, nCmdResLen, nRetStatus);
            
            if( nGetResult >= resultSuccess) {
              copyStatusWord(szRsp, nCmdResLen[0], nRetStatus);
              result = nCmdResLen[0];
              nResLen[0] = nCmdResLen[0];
            }
          }
          else if(!((nRetStatus[0] == (byte)0x90) && (nRetStatus[1] == 0x00))) {
            // Any status other than 9000 closes the channel, but result still holds the reply
            // length. Callers must read the status word from temp.
            deselect();
          }
          // temp receives 2 * nResLen[0] characters, up to 512 for the 256-byte buffer.
          hexToAscii(szRsp, nResLen[0], temp);
          return result;
        }

				// 채널 정리 후 다시 선택한다.
				long nGetResult = seInterface.selectApplet(byAID, strOption, szRsp);
				result = nGetResult;
				hexToAscii(szRsp, (int)result, temp);
				} else {
					// A failed first select releases the channel just assigned.
					deselect();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * @param command : command data (ascii hex)
	 * @param response : response data (ascii hex)
	 * @return 응답 데이터(ascii)의 길이, 에러가 있을 경우 0보다 작은 값
	 */
	public long transmit(byte[] command, byte[] response) {
	  long result;

	  if (seInterface == null) {
	    result = errorDefault;   
	    DebugLog.d(tag, "error : seInterface == null");
	  } else if ((command == null) || (response == null)) {
	    // A null command or response is reported as errorSeInterfaceNull (-2).
	    result = errorSeInterfaceNull;
	    DebugLog.d(tag, "error : command or response == null");
    } else if (logicalChannel < 0) {
      result = errorSendFail;
      DebugLog.d(tag, "error : logicalChannel < 0");
    } else {
      byte[] nRetStatus = new byte[2];
      int[] nResLen = new int[1];
      nRetStatus[0] = 0;
      nRetStatus[1] = 0;

      // command is hex text, two characters per byte; an odd trailing character is ignored.
      byte[] cmd = new byte[command.length / 2];
      byte[] res = new byte[256];
      asciiToHex(command, command.length / 2, cmd);
      result = sendCommand(cmd, res, nResLen, nRetStatus);
      
      if (result == resultSuccess) {
        hexToAscii(res, nResLen[0], response);
        // Returns the length in characters, twice the byte count, e.g. a bare 9000 reply gives 4.
        // response must hold that many bytes.
        result = nResLen[0] << 1;
        DebugLog.d(tag, "transmit. result : " + result);
      } else {
        DebugLog.d(tag, "error : sendCommand result Fail");
      }
    }

	  return result;
	}
}
