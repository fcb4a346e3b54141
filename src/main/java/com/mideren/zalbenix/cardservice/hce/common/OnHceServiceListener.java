/*
 * A single method serves every kind of event, so only the message text tells one kind of event
 * from another.
 */
package com.mideren.zalbenix.cardservice.hce.common;

/** Told of what the card service did (a payment, a charge, a gift) with the balance and the amount (-1: none). */
public interface OnHceServiceListener {
    void onNotify(String message, int balance, int amount);
}
