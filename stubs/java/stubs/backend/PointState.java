/*
 * Stand-in for the app's backend (stubs/): the point-account part of the replacement's state. A member's
 * point (virtual) account with its history, the ATM withdrawal and the remittance certification in
 * progress, and the auto-charge settings; the banks a remittance can go to with the accounts they hold
 * (the holder's name is what the account check reports); the fees and limits. Money is in won.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

public class PointState {

    /** The fees and limits of ATM withdrawals and remittances. */
    public static class Rules {
        public long atmFee = 1300;
        /** The most one ATM withdrawal may take. */
        public long atmMaxOnce = 300000;
        /** Seconds an ATM withdrawal number and a remittance certification number live. */
        public int codeSeconds = 300;
        public long remitFee = 900;
    }

    /** A bank as 708 lists it. */
    public static class Bank {
        public String UnitCode = "";
        public String BankName = "";
        public String iconURL = "";
        public String localBankCode = "";
    }

    /** An account at a bank: a remittance to it adds to received. */
    public static class BankAccount {
        public String bankCode = "";
        public String accountNo = "";
        public String holder = "";
        public long received;
    }

    /** The member's point account: balance, history (oldest first) and what is in progress. */
    public static class Account {
        public long balance;
        public List<Entry> entries = new ArrayList<>();
        /** The ATM withdrawal waiting at the ATM, null when none; its money is held. */
        public Draw draw;
        /** The remittance certification issued last, null when none. */
        public Certification certification;
        /** "0" when remittances may be sent, else why not (remark) and until when (holding time). */
        public String remitStatus = "0";
        public String remitStatusRemark = "";
        public String remitHoldingTime = "";
    }

    /**
     * One movement of the point account. calcType "1" is money in, "2" money out; transMoney is what
     * the account moved (a fee included), remitFee the fee in it. transType 7 refund deposit, 13
     * remittance, 15 ATM withdrawal, 46 transit card refund; others are presents received.
     */
    public static class Entry {
        public String IDX = "";
        public String rgDate = "";
        /** yyyy-MM-ddTHH:mm:ss */
        public String sysDate = "";
        public String transType = "";
        public String typeName = "";
        public String calcType = "1";
        public long transMoney;
        public long ipkumMoney;
        public long payMoney;
        public long remitFee;
        public long balanceAfter;
        public String approvalNo = "";
        public String retApprovalNo = "";
        public String title = "";
        public String manTitle = "";
        public String bankCode = "";
        public String bankName = "";
        public String accountNo = "";
        public String holder = "";
        public String sendUserName = "";
        public String sendUserPhone = "";
        public String trafficCardNo = "";
        public long trafficCardCost;
        public long trafficPayFee;
        public long trafficEBFee;
    }

    /** An ATM withdrawal issued by 53002: the number the ATM asks for and the money held for it. */
    public static class Draw {
        public String drawDate = "";
        public String drawCertiNo = "";
        public long cost;
        public long fee;
        public long expires;
    }

    public static class Certification {
        public String no = "";
        public String idx = "";
        public long expires;
    }

    /** What 33 keeps: the amounts charged from the wallet's vouchers and from the bank, and the hold flag. */
    public static class AutoCharge {
        public String walletAutoChargePrice = "0";
        public String bankAutoChargePrice = "0";
        public String autoChargeHold = "0";
    }

    public Rules rules = new Rules();
    public List<Bank> banks = new ArrayList<>();
    public List<BankAccount> bankAccounts = new ArrayList<>();

    public Bank bank(String unitCode) {
        for (Bank b : banks) if (b.UnitCode.equals(unitCode)) return b;
        return null;
    }

    public BankAccount bankAccount(String bankCode, String accountNo) {
        String no = Call.digits(accountNo);
        for (BankAccount a : bankAccounts) {
            if (a.bankCode.equals(bankCode) && Call.digits(a.accountNo).equals(no)) return a;
        }
        return null;
    }
}
