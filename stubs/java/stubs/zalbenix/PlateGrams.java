/*
 * Stand-in for the transit-card service's physical-card server (stubs/): the inf-mb-* gram ids that
 * the card SDK's NFC path (ZalbenixNfc) reaches to charge and refund a card held to the phone.
 */
package stubs.zalbenix;

import stubs.backend.BackendServer;

final class PlateGrams {

    private PlateGrams() {
    }

    static void register(CardServer cards, BackendServer server) {
    }
}
