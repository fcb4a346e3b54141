/*
 * Shared constant settings: server type codes, partner key, payment method code and log flag.
 */
package com.gartador.trippass.mideren;

public interface Constant {
	// 개발서버
	int SERVER_TYPE_DEV = 2;

	// 리얼서버
	int SERVER_TYPE_REAL = 0;

	// 파트너코드
	String AFFILIATES_KEY = "0000000000";

	String PAY_METHOD = "49";

	// 보내는 로그를 보여줄지
	boolean SHOW_LOG = false;
}
