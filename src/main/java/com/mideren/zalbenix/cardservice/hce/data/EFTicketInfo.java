package com.mideren.zalbenix.cardservice.hce.data;

public enum EFTicketInfo {
    INSTANCE;
    private String ticketRecord = "";
    /**
     * 32 bytes as 64 hex characters.
     */
    public static final int RECORD_SIZE = 16 * 4;

    /**
     * Replaces the record with the given data, blanks removed; data of the wrong size clears the record.
     *
     * @param record 입력 데이터
     */
    public void update(String record) {
        // Strips spaces only, and a null record throws. A wrong length clears any previous ticket.
        String cleanRecord = record.replaceAll(" ", "");

        if (cleanRecord.length() != RECORD_SIZE) {
            ticketRecord = "";
        } else {
            ticketRecord = cleanRecord;
        }
    }

    /**
     * Response : 티켓정보
     * return record with no format
     *
     * @return EFRecord with String
     */
    public String getData() {
        if (ticketRecord == null || ticketRecord.equals("")) {
            return "";
        }
        return ticketRecord;
    }

    public String updateDateTime(String dateTime) {
        if (!hasTicketInfo()) {
            return "";
        }
        String result;
        String first = ticketRecord.substring(0, 4);
        String last = ticketRecord.substring(18);
        // dateTime replaces the 14 characters at 4..18 and must be exactly 14 long. Otherwise the
        // record leaves 64, hasTicketInfo() turns false and further updates return "".
        result = first + dateTime + last;
        ticketRecord = result;
        return result;
    }

    public String getDateTimeString() {
        if (ticketRecord == null || ticketRecord.equals("")) {
            return "";
        }
        // Returns the 14 date/time characters from 4 to 18. A non-empty record shorter than 18 makes
        // substring throw.
        return ticketRecord.substring(4, 18);
    }

    public boolean hasTicketInfo() {
        if (ticketRecord == null || ticketRecord.trim().length() == 0) {
            return false;
        }
        if (ticketRecord.length() == RECORD_SIZE) {
            return true;
        }
        return false;
    }
}
