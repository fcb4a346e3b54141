/*
 * The card operations of the chip manager. Most calls take an entity object and return a long
 * status, and the init methods share their entity type with the step that follows them. For
 * example, initLoad and load both take LoadUnloadData, initPurchase and purchase take
 * PurchaseData, and initUpdate and update take UpdateData, so one object can carry values from the
 * first step to the second. The main card and issue status methods return int instead of long.
 */
package com.zalbenix.chipmanager2;

import com.zalbenix.chipmanager2.entity.LoadUnloadData;
import com.zalbenix.chipmanager2.entity.ManageData;
import com.zalbenix.chipmanager2.entity.PurchaseData;
import com.zalbenix.chipmanager2.entity.PurseInfoData;
import com.zalbenix.chipmanager2.entity.UpdateData;

import org.json.JSONObject;

/**
 * The card operations of the chip manager: reading the purse, its records and balances, and the
 * charge, purchase, update and issue exchanges with the card's applet. A long result is 0 (or a
 * length) on success and a negative code on failure.
 */
public interface IZalbenixChipManager {
    long getAppletLifeCycle(int appletLifeCycleFlag, PurseInfoData info);

    long getAppletVersion(PurseInfoData info);

    long getBalanceAll(int appletVersion, JSONObject json);

    long getBalance(int[] balance, byte[] statusWord);

    long getPurseInfo(PurseInfoData purseInfoData);

    long getPurseRecordList(JSONObject jsonObject);

    long getPurseMobileRecordList(int appletVersion, JSONObject jsonObject);

    long getTransRecordList(JSONObject jsonObject);

    long initGetChallenge(ManageData manageData);

    long initLoad(int amount, LoadUnloadData data);

    long load(LoadUnloadData data);

    long initUnload(LoadUnloadData data);

    long unload(LoadUnloadData data);

    long initPurchase(int purseNum, int price, PurchaseData data);

    long purchase(PurchaseData data);

    long initUpdate(int updateType, UpdateData data);

    long update(int appletVersion, UpdateData data);

    long initSecondIssue(ManageData data);

    long secondIssue(PurseInfoData purseInfoData, ManageData manageData);

    long secondIssueCard(PurseInfoData purseInfoData, ManageData manageData);

    long setAppletLifeCycle(PurseInfoData purseInfo, ManageData manageData);

    /**
     * These four methods return int, unlike the long results of the card exchanges above, so their
     * codes are not the same values.
     */
    int getMainCardSetting();

    int setMainCardSetting();

    int getMainInfo(PurseInfoData purseInfo, JSONObject json, int[] status);

    int getIssueStatus();

    void release();
}
