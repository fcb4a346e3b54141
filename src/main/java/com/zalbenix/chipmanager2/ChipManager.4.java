package com.zalbenix.chipmanager2;

import com.zalbenix.chipmanager2.entity.CancelLoadData;
import com.zalbenix.chipmanager2.entity.JeonjuUpdateData;
import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.ManageData;
import com.zalbenix.chipmanager2.entity.RepurCancelData;
import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.util.Arrays;

/**
 * Runs the card applet's transaction-initialisation steps through secureElement, one APDU exchange
 * per method. Each method returns 0 on success or a negative code, records the step it completed
 * in selected, and always closes with endCommand, even on an early return.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager
{
    /**
     * All select, transmit and deselect calls go through this field, not through the inherited
     * SecureElementInterface.
     */
    public SecureElementInterface secureElement;
    // 진행 중인 커맨드 단계
    public byte selected;
    /**
     * Set only by initOnlineLoad, from the applet select response.
     */
    public boolean alternateMode;
    
    //공통변수
    public String appletAid;
    /**
     * Passed with appletAid to every applet select below.
     */
    public String appletParam;
    
    
    
    
    /**
     * Selects the applet and starts a purchase cancellation. Only cancelType 0 is accepted; any
     * other value returns -62. On success the card fields are copied into cancelData and selected
     * becomes 10.
     */
    public long initCancelPurchase(int cancelType, int txRound, RepurCancelData cancelData) {
        String command = "";
        long result = 0L;
        byte[] tempData = new byte[256];
        
        beginCommand("initCancelPurchase");
        DebugLog.d("zalbenix3", "[initCancelPurchase]");
        
        //1. 애플릿 선택
        DebugLog.i("zalbenix3", "applet select");
        // select returns the response length in bytes, but tempData holds it as hex text, so
        // character offsets are twice the result.
        result = secureElement.select(appletAid, appletParam, tempData);
		DebugLog.d("zalbenix3", "applet select result : "+result);
		
		if(result >= 0){
			String resData = new String(tempData);
			// The status word is the last 4 hex characters. A 20-byte select response gives result
			// 20, so SW is characters 36 to 40.
			String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));
			
			if(SW.equalsIgnoreCase("9000")){
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				// Clears the select response so none of its bytes remain in the buffer reused for
				// the next response.
				Arrays.fill(tempData, (byte)0);

				//2. 거래취소초기화 
				command = "";
				
				switch (cancelType) {
				case 0:
					// The 04 before the encoded txRound declares four data bytes, so it must
					// encode to exactly 8 hex characters. The trailing 27 requests 0x27 = 39
					// bytes, the 78 hex characters parsed below.
					command = "9040050004"+SEUtil.transNum8b(txRound)+"27";
					break;					

				default:
					DebugLog.i("zalbenix3", "invalid cancelType : "+cancelType);
					// The applet is already selected here, so it is deselected before the early
					// return. No status word is stored in cancelData on this path.
					secureElement.deselect();
					DebugLog.d("zalbenix3", "[initCancelPurchase] fail result : -62");
					endCommand("initCancelPurchase");
					return -62L;
				}
				
				DebugLog.i("zalbenix3", "initialize cancel purchase");
				// Unlike select, transmit's result is used directly as a character count, so the
				// status word sits at result-4 to result.
				result = secureElement.transmit(command.getBytes(), tempData);
				DebugLog.d("zalbenix3", "initialize cancel purchase result : "+result);
				
				if(result >= 0){
					resData = new String(tempData);
					// A 39-byte reply plus its status word is 82 hex characters, so SW is
					// characters 78 to 82.
					SW =  new String(resData.substring((int)result-4, (int)result));
					cancelData.setStatusWord(SW);

					if(SW.equalsIgnoreCase("9000")){
						// Fixed offsets in hex characters, ending at 78. A shorter 9000 reply
						// makes substring throw.
						String AlgEp = resData.substring(0, 2);
						String VkEp = resData.substring(2, 4);
						String BalEp = resData.substring(4, 12);
						String IdCenter = resData.substring(12, 14);
						String IdEp = resData.substring(14, 30);
						String NtEp = resData.substring(30, 38);
						String OldIdSam = resData.substring(38, 54);
						String OldM = resData.substring(54, 62);
						String OldNtEp = resData.substring(62, 70);
						String Sign1 = resData.substring(70, 78);
						DebugLog.i("zalbenix3", "initialize cancel purchase sw == 9000");
						DebugLog.i("zalbenix3", "AlgEp    : "+AlgEp);
						DebugLog.i("zalbenix3", "VkEp     : "+VkEp);
						DebugLog.i("zalbenix3", "BalEp    : "+BalEp);
						DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
						DebugLog.i("zalbenix3", "IdEp     : "+IdEp);
						DebugLog.i("zalbenix3", "NtEp     : "+NtEp);
						DebugLog.i("zalbenix3", "OldIdSam : "+OldIdSam);
						DebugLog.i("zalbenix3", "OldM     : "+OldM);
						DebugLog.i("zalbenix3", "OldNtEp  : "+OldNtEp);
						DebugLog.i("zalbenix3", "Sign1    : "+Sign1);
						cancelData.setAlgEp(AlgEp);
						cancelData.setVkEp(VkEp);
						cancelData.setBalEp(BalEp);
						cancelData.setIdCenter(IdCenter);
						cancelData.setIdEp(IdEp);
						cancelData.setNtEp(NtEp);
						cancelData.setOldIdSam(OldIdSam);
						cancelData.setOldM(OldM);
						cancelData.setOldNtEp(OldNtEp);
						cancelData.setSign1(Sign1);
						
						switch (cancelType) {
						case 0:
							// Records the completed cancel-purchase initialisation. The default
							// branch is never reached because other cancelType values returned
							// earlier.
							selected = 10;
							
							break;

						default:
							break;
						}

						result = 0L;
					}
					else{
						DebugLog.i("zalbenix3", "initialize cancel purchase sw != 9000");

						result = -34L;
					}
				}
				else if(result != -103L){
					// -103 from transmit is passed to the caller unchanged. Every other negative
					// value becomes this method's own code.
					result = -34L;
				}
			}
			else{
				DebugLog.i("zalbenix3", "applet select sw != 9000");

				result = -10L;
			}
		}
		else if(result != -103L){
			result = -10L;
		}
		
		// Any failure, including a passed-through -103, leaves the applet deselected.
		if(result < 0){
			secureElement.deselect();
		}
		DebugLog.d("zalbenix3", "[initCancelPurchase] result : "+result);
		
        endCommand("initCancelPurchase");
        return result;
    }
	
	
	
	
    /**
     * Selects the applet and initialises the card for a parameter update. On success the fields go
     * into updateData and selected becomes 13; step failures return -40.
     */
    public long initCardForParaUpdate(JeonjuUpdateData updateData) {
        long result = 0L;
        byte[] tempData = new byte[256];
        
        beginCommand("initCardForParaUpdate");
        DebugLog.d("zalbenix3", "[Initialize Card for UpdateParameter]");
        
        //1. 애플릿 선택
        DebugLog.i("zalbenix3", "applet select");
        result = secureElement.select(appletAid, appletParam, tempData);
		DebugLog.d("zalbenix3", "applet select result : "+result);
		
		if(result >= 0){
			String resData = new String(tempData);
			String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));
			
			if(SW.equalsIgnoreCase("9000")){
				DebugLog.i("zalbenix3", "applet select sw == 9000");
				Arrays.fill(tempData,(byte)0);

				//2. 파라미터 갱신용 카드 초기화 
				DebugLog.i("zalbenix3", "Initialize Card for UpdateParameter");
				// Requests 0x1F = 31 bytes, which are the 62 hex characters parsed below.
				result = secureElement.transmit("900604001F".getBytes(), tempData);
				DebugLog.d("zalbenix3", "Initialize Card for UpdateParameter result : "+result);
				
				if(result >= 0){
					resData = new String(tempData);
					int index = 0;
					// A reply shorter than 4 characters stores an empty status word, which then
					// fails the 9000 check instead of throwing.
					SW = result >= 4 ? new String(resData.substring((int)result-4, (int)result)) : "";

					updateData.setStatusWord(SW);

					if(SW.equalsIgnoreCase("9000")){
						// Each substring advances index by the field width: 2+2+2+16+8+8+16+8 = 62
						// characters.
						String AlgEp = resData.substring(index, (index += 2));	
						String VkEp = resData.substring(index, (index += 2));
						String IdCenter = resData.substring(index, (index += 2));
						String IdEp = resData.substring(index, (index += 16));
						String BalEp = resData.substring(index, (index += 8));
						String NtEp = resData.substring(index, (index += 8));
						String rEp = resData.substring(index, (index += 16));
						String Sign1 = resData.substring(index, (index += 8));

						DebugLog.i("zalbenix3", "Initialize Card for UpdateParameter sw == 9000");
						DebugLog.i("zalbenix3", "AlgEp : "+AlgEp);
						DebugLog.i("zalbenix3", "VkEp : "+VkEp);
						DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
						DebugLog.i("zalbenix3", "IdEp : "+IdEp);
						DebugLog.i("zalbenix3", "BalEp : "+BalEp);
						DebugLog.i("zalbenix3", "NtEp : "+NtEp);
						DebugLog.i("zalbenix3", "rEp : "+rEp);
						DebugLog.i("zalbenix3", "Sign1 : "+Sign1);
						updateData.setAlgEp(AlgEp);
						updateData.setVkEp(VkEp);
						updateData.setIdCenter(IdCenter);
						updateData.setIdEp(IdEp);
						updateData.setBalEp(BalEp);
						updateData.setNtEp(NtEp);
						updateData.setrEp(rEp);
						updateData.setSign1(Sign1);
						selected = 13;
						result = 0L;
					}
					else{
						DebugLog.i("zalbenix3", "Initialize Card for UpdateParameter sw != 9000");

						result = -40L;
					}
				}
				else if(result != -103L){
					result = -40L;
				}
			}
			else{
				DebugLog.i("zalbenix3", "applet select sw != 9000");

				result = -10L;
			}
		}
		else if(result != -103L){
			result = -10L;
		}
		
		if(result < 0){
			secureElement.deselect();
		}
		DebugLog.d("zalbenix3", "[Initialize Card for UpdateParameter] result : "+result);
		
        endCommand("initCardForParaUpdate");
        return result;
    }
	
	
	
	
    /**
     * Sends GET CHALLENGE without selecting the applet first. On a failure or non-9000 status it
     * returns -12 and deselects.
     */
    @Override
    public long initGetChallenge(ManageData manageData) {
        String command = "";
        long result = 0L;
        byte[] tempData = new byte[256];
        
        beginCommand("initGetChallenge");
        DebugLog.d("zalbenix3", "[initGetChallenge]");

		//get challenge
		command = "0084000008";
		DebugLog.i("zalbenix3", "get challenge result");
		// The trailing 08 asks for an 8-byte challenge, which arrives as the 16 hex characters
		// stored in Crn.
		result = secureElement.transmit(command.getBytes(), tempData);
		DebugLog.d("zalbenix3", "get challenge result : "+result);

		if(result >= 0){
			String resData = new String(tempData);
			String SW =  new String(resData.substring((int)result-4, (int)result));
			manageData.setStatusWord(SW);
			
			if(SW.equalsIgnoreCase("9000")){
				String Crn = resData.substring(0, 16);
				DebugLog.i("zalbenix3", "get challenge sw == 9000");
				DebugLog.i("zalbenix3", "Crn      : "+Crn);
				manageData.setCrn(Crn);
				selected = 8;

				result = 0L;
			}
			else{
				DebugLog.i("zalbenix3", "get challenge sw != 9000");

				result = -12L;
			}
		}
		else if(result != -103L){
			result = -12L;
		}
			
		if(result < 0){
			secureElement.deselect();
		}
		DebugLog.d("zalbenix3", "[initGetChallenge] result : "+result);
		
	    endCommand("initGetChallenge");
	      return result;
	
    }
	
	
	
	
    /**
     * Selects the applet and initialises a prepaid load of amt. On success loadObj is filled and
     * selected becomes 1.
     */
    @Override
    public long initLoad(int amt, LoadUnloadData loadObj) {
        long result = 0L;
        String command = "";
        byte[] tempData = new byte[256];
        
        beginCommand("initLoad");
        DebugLog.d("zalbenix3", "[initLoad]");
        
        // A zero or negative amount is rejected before any card exchange. It returns -20 with
        // status word 9101, and deselect is still called.
        if(amt <= 0){
            result = -20L;
            loadObj.setStatusWord("9101");
            secureElement.deselect();
        }
        else{
            //1. 애플릿 선택
            DebugLog.i("zalbenix3", "applet select");
            result = secureElement.select(appletAid, appletParam, tempData);
            DebugLog.d("zalbenix3", "applet select result : "+result);

            if(result >= 0){
                String resData = new String(tempData);
                String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));

                if(SW.equalsIgnoreCase("9000")){
                    DebugLog.i("zalbenix3", "applet select sw == 9000");
                    Arrays.fill(tempData,(byte)0);

                    //2. 선불충전 초기화 
                    command = "9040000004"+SEUtil.transNum8b(amt)+"1E";
                    // The request embeds amt as 4 data bytes and asks for 0x1E = 30 bytes, which
                    // are the 60 hex characters parsed below.
                    DebugLog.i("zalbenix3", "initialize load");
                    result = secureElement.transmit(command.getBytes(), tempData);
                    DebugLog.d("zalbenix3", "initialize load result : "+result);

                    if(result >= 0){	
                        resData = new String(tempData);
                        SW =  new String(resData.substring((int)result-4, (int)result));

                        loadObj.setStatusWord(SW);

                        if(SW.equalsIgnoreCase("9000")){
                            // Fields end at character 60, so a 9000 reply must carry at least 30
                            // data bytes.
                            String AlgEp = resData.substring(0, 2);
                            String BalEp = resData.substring(2, 10);
                            String IdCenter = resData.substring(10, 12);
                            String IdEp = resData.substring(12, 28);
                            String NtEp = resData.substring(28, 36);
                            String rEp = resData.substring(36, 52);
                            String Sign1 = resData.substring(52, 60);

                            DebugLog.i("zalbenix3", "initialize load sw == 9000");
                            DebugLog.i("zalbenix3", "AlgEp    : "+AlgEp);
                            DebugLog.i("zalbenix3", "BalEp    : "+BalEp);
                            DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
                            DebugLog.i("zalbenix3", "IdEp     : "+IdEp);
                            DebugLog.i("zalbenix3", "NtEp     : "+NtEp);
                            DebugLog.i("zalbenix3", "rEp      : "+rEp);
                            DebugLog.i("zalbenix3", "Sign1    : "+Sign1);
                            loadObj.setAlgEp(AlgEp);
                            loadObj.setBalEp(BalEp);
                            loadObj.setIdCenter(IdCenter);
                            loadObj.setIdEp(IdEp);
                            loadObj.setNtEp(NtEp);
                            loadObj.setrEp(rEp);
                            loadObj.setSign1(Sign1);
                            // Marks load initialisation as the step in progress.
                            selected = 1;
                            result = 0L;
                        }
                        else{
                            DebugLog.i("zalbenix3", "initialize load sw != 9000");

                            result = -20L;
                        }
                    }
                    else if(result != -103L){
                        result = -20L;
                    }
                }
                else{
                    DebugLog.i("zalbenix3", "applet select sw != 9000");

                    result = -10L;
                }
            }
            else if(result != -103L){
                result = -10L;
            }

            if(result < 0){
                secureElement.deselect();
            }
            DebugLog.d("zalbenix3", "[initLoad] result : "+result);
        }                          

        endCommand("initLoad");
        return result;
    }
	
	
	
	
    /**
     * Selects the applet and initialises an online load cancellation for txRound. On success
     * cancelLoadObj is filled and selected becomes 5; step failures return -24.
     */
    public long initOnlineCancelLoad(int txRound, CancelLoadData cancelLoadObj) {
        String command = "";
        long result = 0L;
        byte[] tempData = new byte[256];
        
        beginCommand("initOnlineCancelLoad");
        DebugLog.d("zalbenix3", "[initOnlineCancelLoad]");
        
        //1. 애플릿 선택
        DebugLog.i("zalbenix3", "applet select");
        result = secureElement.select(appletAid, appletParam, tempData);
        DebugLog.d("zalbenix3", "applet select result : "+result);

        if(result >= 0){
            String resData = new String(tempData);
            String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));

            if(SW.equalsIgnoreCase("9000")){
                DebugLog.i("zalbenix3", "applet select sw == 9000");
                Arrays.fill(tempData,(byte)0);

                //2. 온라인 충전취소 초기화 
                command = "9040020104"+SEUtil.transNum8b(txRound)+"2E";
                // The request asks for 0x2E = 46 bytes, which are the 92 hex characters split into
                // fields below.
                DebugLog.i("zalbenix3", "initialize online cancelload");
                result = secureElement.transmit(command.getBytes(), tempData);
                DebugLog.d("zalbenix3", "initialize online cancelload result : "+result);

                if(result >= 0){
                    resData = new String(tempData);
                    SW =  new String(resData.substring((int)result-4, (int)result));

                    cancelLoadObj.setStatusWord(SW);

                    if(SW.equalsIgnoreCase("9000")){
                        String AlgEp = resData.substring(0,2);
                        String BalEp = resData.substring(2,10);
                        String IdCenter = resData.substring(10,12);
                        String IdEp = resData.substring(12,28);
                        String NtEp = resData.substring(28,36);
                        String rEp = resData.substring(36,52);
                        String OldIdSam = resData.substring(52,68);
                        String OldM = resData.substring(68,76);
                        String OldNtEp = resData.substring(76,84);
                        String Sign1 = resData.substring(84,92);
                        DebugLog.i("zalbenix3", "initialize online cancelload sw == 9000");
                        DebugLog.i("zalbenix3", "AlgEp    : "+AlgEp);
                        DebugLog.i("zalbenix3", "BalEp    : "+BalEp);
                        DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
                        DebugLog.i("zalbenix3", "IdEp     : "+IdEp);
                        DebugLog.i("zalbenix3", "NtEp     : "+NtEp);
                        DebugLog.i("zalbenix3", "rEp      : "+rEp);													
                        DebugLog.i("zalbenix3", "OldIdSam : "+OldIdSam);
                        DebugLog.i("zalbenix3", "OldM     : "+OldM);
                        DebugLog.i("zalbenix3", "OldNtEp  : "+OldNtEp);
                        DebugLog.i("zalbenix3", "Sign1    : "+Sign1);
                        cancelLoadObj.setAlgEp(AlgEp);
                        cancelLoadObj.setBalEp(BalEp);
                        cancelLoadObj.setIdCenter(IdCenter);
                        cancelLoadObj.setIdEp(IdEp);
                        cancelLoadObj.setNtEp(NtEp);
                        cancelLoadObj.setrEp(rEp);
                        cancelLoadObj.setOldIdSam(OldIdSam);
                        cancelLoadObj.setOldM(OldM);
                        cancelLoadObj.setOldNtEp(OldNtEp);
                        cancelLoadObj.setSign1(Sign1);

                        // Marks online load cancellation as the step in progress.
                        selected = 5;
                        result = 0L;
                    }
                    else{
                        DebugLog.i("zalbenix3", "initialize online cancelload sw != 9000");

                        result = -24L;
                    }
                }
                else if(result != -103L){
                    result = -24L;
                }
            }
            else{
                DebugLog.i("zalbenix3", "applet select sw != 9000");

                result = -10L;
            }
        }
        else if(result != -103L){
            result = -10L;
        }

        if(result < 0)
        {
            secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initOnlineCancelLoad] result : "+result);
        
        endCommand("initOnlineCancelLoad");
        return result;
    }
	
	
	
	
    /**
     * Same exchange as initLoad but with the online variant of the command. It also sets
     * alternateMode from the select response and leaves selected at 2 on success. Unlike initLoad,
     * it does not check amt.
     */
    public long initOnlineLoad(int amt, LoadUnloadData loadObj) {	
        long result = 0L;
        String command = "";
        byte[] tempData = new byte[256];
        
        beginCommand("initOnlineLoad");
        DebugLog.d("zalbenix3", "[initOnlineLoad]");
        
        //1. 애플릿 선택
        DebugLog.i("zalbenix3", "applet select");
        result = secureElement.select(appletAid, appletParam, tempData);
        DebugLog.d("zalbenix3", "applet select result : "+result);

        if(result >= 0){
            String resData = new String(tempData);
            String SW = new String(resData.substring((int)(result*2)-4, (int)(result*2)));

            if(SW.equalsIgnoreCase("9000")){
                DebugLog.i("zalbenix3", "applet select sw == 9000");	

                // Checks the second hex digit of the fifth response byte. For example, characters
                // 8 to 10 reading "A0" set alternateMode to true, and "A1" sets it to false.
                // alternateMode is left unchanged if the select fails.
                if(resData.substring(8, 10).substring(1).equals("0"))	{					
                    alternateMode = true;
                }
                else{
                    alternateMode = false;	
                }
                Arrays.fill(tempData,(byte)0);

                //2. 온라인 선불충전 초기화 
                command = "9040000104"+SEUtil.transNum8b(amt)+"1E";
                // Asks for 0x1E = 30 bytes, parsed below as 60 hex characters.
                DebugLog.i("zalbenix3", "initialize online load");
                result = secureElement.transmit(command.getBytes(), tempData);
                DebugLog.d("zalbenix3", "initialize online load result : "+result);

                if(result >= 0){	
                    resData = new String(tempData);
                    SW =  new String(resData.substring((int)result-4, (int)result));

                    loadObj.setStatusWord(SW);

                    if(SW.equalsIgnoreCase("9000")){
                        String AlgEp = resData.substring(0,2);
                        String BalEp = resData.substring(2,10);
                        String IdCenter = resData.substring(10,12);
                        String IdEp = resData.substring(12,28);
                        String NtEp = resData.substring(28,36);
                        String rEp = resData.substring(36,52);
                        String Sign1 = resData.substring(52,60);

                        DebugLog.i("zalbenix3", "initialize online load sw == 9000");
                        DebugLog.i("zalbenix3", "AlgEp    : "+AlgEp);
                        DebugLog.i("zalbenix3", "BalEp    : "+BalEp);
                        DebugLog.i("zalbenix3", "IdCenter : "+IdCenter);
                        DebugLog.i("zalbenix3", "IdEp     : "+IdEp);
                        DebugLog.i("zalbenix3", "NtEp     : "+NtEp);
                        DebugLog.i("zalbenix3", "rEp      : "+rEp);
                        DebugLog.i("zalbenix3", "Sign1    : "+Sign1);

                        loadObj.setAlgEp(AlgEp);
                        loadObj.setBalEp(BalEp);
                        loadObj.setIdCenter(IdCenter);
                        loadObj.setIdEp(IdEp);
                        loadObj.setNtEp(NtEp);
                        loadObj.setrEp(rEp);
                        loadObj.setSign1(Sign1);
                        // Marks online load initialisation as the step in progress.
                        selected = 2;
                        result = 0L;
                    }
                    else{
                        DebugLog.i("zalbenix3", "initialize online load sw != 9000");

                        result = -20L;
                    }
                }
                else if(result != -103L){
                    result = -20L;
                }
            }
            else{
                DebugLog.i("zalbenix3", "applet select sw != 9000");

                result = -10L;
            }
        }
        else if(result != -103L){
            result = -10L;
        }

        if(result < 0){
            secureElement.deselect();
        }
        DebugLog.d("zalbenix3", "[initOnlineLoad] result : "+result);
        
        endCommand("initOnlineLoad");
        return result;
    }
	
	
	
	
}
