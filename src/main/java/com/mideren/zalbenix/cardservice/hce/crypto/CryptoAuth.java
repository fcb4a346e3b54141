package com.mideren.zalbenix.cardservice.hce.crypto;

import com.mideren.zalbenix.cardservice.util.BinaryUtil;

public class CryptoAuth {
	
	// 최소 키 길이
	private static int minKeyLength = 32;
	
	/**
	 * 24 byte String 을 구한다. 
	 * - 24바이트 정수배가 안되면 앞부분을 붙여서 채운다. 정수배이면 그대로 리턴한다.
	 * 
	 * @param value
	 * @return
	 */
	public static String get24byteString(String value){
		StringBuilder sBuilder = new StringBuilder();
		
		// 부족한 크기의 값을 구한다. 
		int len = value.length();
		int offset = len % (24 * 2);
		
		// 부족한 보충 크기를 구해서 있다면 추가함.
		if(offset != 0){
			sBuilder.append(value);
			sBuilder.append(value.substring(0, 24 * 2 - offset));
			
			value = sBuilder.toString();
		}
		
		return value;
	}
	
	
	/**
	 * 8 byte String 을 구한다. 
	 * - 8바이트 정수배가 안되면 앞부분을 붙여서 채운다. 정수배이면 그대로 리턴한다.
	 *  
	 * @param value
	 * @return
	 */
	public static String get8byteString(String value){
		StringBuilder sBuilder = new StringBuilder();
		
		// 부족한 크기의 값을 구한다. 
		int len = value.length();
		int offset = len % (8 * 2);
		
		// 부족한 보충 크기를 구해서 있다면 추가함.
		if(offset != 0){
			sBuilder.append(value);
			sBuilder.append(value.substring(0, 8 * 2 - offset));
			
			value = sBuilder.toString();
		}
		
		return value;
	}
	
	/**
	 * 8바이트 정수배에 맞도록 패딩을 만들어 준다.
	 * 
	 * @param value
	 * @return String
	 */
	public static String getPaddingString(String value){
		
		// 패딩은 "8" 뒤에 "0" 을 붙여서 만든다.
		String paddingString = "8";
		
		// 부족한 크기의 값을 구한다. 
		int len = value.length();
		int offset = len % 16;
		
		// 부족하다면 패딩 값추가 
		if(offset != 0){
			
			// 부족한 보충 크기를 구해서 있다면 추가함.
			offset = 16 - offset;	
			
			// 정확한 패딩 배열 값을 얻어 온다.
			for(int idx=1; idx < offset; idx++){
				paddingString += "0";
			}
			
			value += paddingString;
		}
	
		return value;
	}
	
	/**
	 * 키 리턴
	 * - 전달받은 키를 baseKey 로 복호화 한다.
	 * 
	 * @param key		복호화할 키값
	 * @param baseKey
	 * @return	String  : dcrKey
	 * @throws CryptoException
	 */
	public static String getDcrKey(String key, String baseKey) throws CryptoException{
		String dcrKey = "";
		String salt = "0000000000000000";
		
		try {
			baseKey = get24byteString(baseKey);					// 24byte 로 만듬.
			key 	= getPaddingString(key);					// 8byte 로 만듬.
			
			// key 역암호해서 리턴. 동기 암호키 복호화.
			byte[] bArrKey 		= BinaryUtil.parseHexString(baseKey);
			byte[] bArrData 	= BinaryUtil.parseHexString(key);
			
			byte[] SALT_IV = BinaryUtil.parseHexString(salt);
			
			byte[] resultkey = CryptoDES3.decrypt(bArrData, bArrKey, SALT_IV, "DESede/CBC/NoPadding");
			
			dcrKey = BinaryUtil.toHexString(resultkey);
			
		} catch (CryptoException e) {
			throw e;
		}
		
		return dcrKey;
	}	
	
	/**
	 * DV KEY 리턴
	 * @param mKey
	 * @param cKey
	 * @return	String	: dcrKey
	 * @throws CryptoException
	 */
	public static String getDervKey(String mKey, String cKey) throws CryptoException{
		
		// 파라미터 데이터 검사
		if(cKey == null || cKey.length() < minKeyLength){
			throw new CryptoException("getDervKey() : MasterKey 입력 파라미터 오류");
		}
		
		String dcrKey = getMakeKey(mKey, cKey);

		return dcrKey;
	}
	
	/**
	 * 세션 KEY 리턴
	 * @param baseKey
	 * @param key
	 * @return	String : dcrKey	세션용
	 * @throws CryptoException
	 */
	public static String getSessionKey(String baseKey, String key) throws CryptoException{
		String dcrKey = "";
		
		// 파라미터 데이터 검사
		if(key == null || key.length() < minKeyLength){
			throw new CryptoException("getSeesionKey() : DV Key 입력 파라미터 오류");
		}
		
		try{
			dcrKey = getMakeKey(baseKey, key);
		}catch(CryptoException e){
			throw e;
		}
		
		return dcrKey;
	}
	
	
	/**
	 * 서명작업에서 최종적으로 사용할 KEY 를 얻어온다.
	 * @param baseKey
	 * @param key
	 * @return String
	 * @throws CryptoException
	 */
	public static String getSign(String baseKey, String key) throws CryptoException{
		String dcrKey = "";
		
		// 파라미터 데이터 검사
		if(key == null || key.length() < minKeyLength){
			throw new CryptoException("getSign(): DV Key 입력 파라미터 오류");
		}
		
		dcrKey = getMakeKey(baseKey, key);
		
		return dcrKey;
	}
	
	/**
	 * 입력값을 baseKey 로 3DES 암호화 해서 키를 만든다.
	 * @param key		key
	 * @param baseKey	DV Key
	 * @return String
	 * @throws CryptoException
	 */
	public static String getMakeKey(String key, String baseKey) throws CryptoException{
		String dcrKey = "";
		String salt = "0000000000000000";
		
		// 파라미터 데이터 검사
		if(baseKey == null || baseKey.length() < minKeyLength){
			throw new CryptoException("MasterKey 입력 파라미터 오류");
		}
		
		baseKey	= get24byteString(baseKey);						// 24byte 로 만듬.
		key		= getPaddingString(key);						// 8byte 로 만듬.
		
		byte[] bArrKey 		= BinaryUtil.parseHexString(baseKey);
		byte[] bArrData 	= BinaryUtil.parseHexString(key);
		
		byte[] SALT_IV = BinaryUtil.parseHexString(salt);
				
		// 대칭 키를 만든다.
		byte[] resultkey = CryptoDES3.encrypt(bArrData, bArrKey, SALT_IV, "DESede/CBC/NoPadding");
		
		dcrKey = BinaryUtil.toHexString(resultkey);

		return dcrKey;
	}
	
	/**
	 * mac 을 만들어낸다.
	 * 
	 * @param data
	 * @param key 세션용 Key
	 * @return
	 * @throws CryptoException 
	 */
	public static String makeMac(String data, String key) throws CryptoException{
		String salt = "0000000000000000";
		String mac = "";
		
		// key 검사
		if(key == null || key.length() < minKeyLength){
			throw new CryptoException("DV Key 입력 파라미터 오류");
		}
		
		// data 검사
		if(data == null){
			throw new CryptoException("data 입력 파라미터 오류 : 8의 배수 사이즈가 아님 ");
		}
		
		// 필요한 만큼 패딩 만들기
		String paddingKey = CryptoAuth.getPaddingString(data);
		
		// key 는 24 byte 로 만든다.
		String masKey = CryptoAuth.get24byteString(key);
		
		byte[] bArrKey 		= BinaryUtil.parseHexString(masKey);
		byte[] bArrData 	= BinaryUtil.parseHexString(paddingKey);
		
		// 초기화 벡터	SALT_IV
		byte[] SALT_IV = BinaryUtil.parseHexString(salt);
		
		// 대칭 키를 만든다.
		byte[] resultkey = CryptoDES3.encrypt(bArrData, bArrKey, SALT_IV, "DESede/CBC/NoPadding");
		
		mac = BinaryUtil.toHexString(resultkey);
		
		// 최종적으론 4byte 값만 가져와서 사용한다.
		mac = mac.substring(mac.length()-16, mac.length()-8);
		
		return mac;
	}
	
}
