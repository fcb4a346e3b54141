/*
 * A long return lets one value carry either a response length or a negative error code, so callers
 * test the sign before reading the response.
 */
package com.zalbenix.chipmanager2;

/**
 * One way of reaching a card's applet (NFCSE: an NFC IsoDep tag). Each call returns
 * SecureElementInterface.resultSuccess, a response length, or one of its negative error codes.
 */
public interface SEInterface {
    long assignChannel();

    long selectApplet(byte[] aid, String packageName, byte[] response);

    long transmit(byte[] command, byte[] response);

    long closeChannel();
}
