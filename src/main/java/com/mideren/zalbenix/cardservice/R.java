package com.mideren.zalbenix.cardservice;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int apud_service = 0x7f140000;
        public static final int network_security_config = 0x7f140004;

        private xml() {
        }
    }

    public static final class string {
        public static final int aiddescription = 0x7f110037;
        public static final int servicedesc = 0x7f110535;

        private string() {
        }
    }
}
