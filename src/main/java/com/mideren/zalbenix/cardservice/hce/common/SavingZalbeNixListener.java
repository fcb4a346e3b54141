package com.mideren.zalbenix.cardservice.hce.common;

/** Listener that receives the saving card expiry date once it is known. */
public interface SavingZalbeNixListener extends ZalbeNixListener {
}
