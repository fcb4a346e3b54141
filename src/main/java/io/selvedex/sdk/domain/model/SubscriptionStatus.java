/*
 * Records nine notification-consent settings, general, night-time and informative, with separate
 * push, SMS and a third channel variant for the first two. Each setting is SUBSCRIBED,
 * UNSUBSCRIBED or UNDEFINED. Every field starts UNDEFINED, and the nested Builder sets fields on
 * one instance it holds, refusing UNDEFINED. isSetAvailableSubscriptionType and
 * getStringBySubscriptionStatus then classify or label a value read back through the getters.
 */
package io.selvedex.sdk.domain.model;

import io.selvedex.sdk.component.AbxLog;

public class SubscriptionStatus {
    /**
     * Key strings whose names match the nine Type fields below, one each, followed by four
     * RESPONSE_ keys.
     */
    public static final String MARKETING_NOTIFICATION_FLAG = "abx:mkt_flag";
    public static final String MARKETING_NOTIFICATION_FLAG_FOR_PUSH_CHANNEL = "abx:mkt_push_flag";
    public static final String MARKETING_NOTIFICATION_FLAG_FOR_SMS_CHANNEL = "abx:mkt_sms_flag";
    public static final String MARKETING_NOTIFICATION_FLAG_FOR_KAKAO_CHANNEL = "abx:mkt_kakao_flag";
    public static final String MARKETING_NOTIFICATION_AT_NIGHT_FLAG = "abx:night_flag";
    public static final String MARKETING_NOTIFICATION_AT_NIGHT_FLAG_FOR_PUSH_CHANNEL = "abx:night_push_flag";
    public static final String MARKETING_NOTIFICATION_AT_NIGHT_FLAG_FOR_SMS_CHANNEL = "abx:night_sms_flag";
    public static final String MARKETING_NOTIFICATION_AT_NIGHT_FLAG_FOR_KAKAO_CHANNEL = "abx:night_kakao_flag";
    public static final String INFORMATIVE_NOTIFICATION_FLAG = "abx:info_flag";
    public static final String RESPONSE_PROPERTIES = "properties";
    public static final String RESPONSE_RESULT_CODE = "result_code";
    public static final String RESPONSE_RESULT_MSG = "result_msg";
    public static final String RESPONSE_RESULT_DATA = "result_data";

    /**
     * UNDEFINED is the starting value for all nine fields. The fields are public, so they can also
     * be assigned directly, bypassing the builder's check.
     */
    public Type marketingNotificationFlag = Type.UNDEFINED;
    public Type marketingNotificationFlagForPushChannel = Type.UNDEFINED;
    public Type marketingNotificationFlagForSmsChannel = Type.UNDEFINED;
    public Type marketingNotificationFlagForKakaoChannel = Type.UNDEFINED;
    public Type marketingNotificationAtNightFlag = Type.UNDEFINED;
    public Type marketingNotificationAtNightFlagForPushChannel = Type.UNDEFINED;
    public Type marketingNotificationAtNightFlagForSmsChannel = Type.UNDEFINED;
    public Type marketingNotificationAtNightFlagForKakaoChannel = Type.UNDEFINED;
    public Type informativeNotificationFlag = Type.UNDEFINED;

    public Type getMarketingNotificationFlag() {
        return marketingNotificationFlag;
    }

    public Type getMarketingNotificationFlagForPushChannel() {
        return marketingNotificationFlagForPushChannel;
    }

    public Type getMarketingNotificationFlagForSmsChannel() {
        return marketingNotificationFlagForSmsChannel;
    }

    public Type getMarketingNotificationFlagForKakaoChannel() {
        return marketingNotificationFlagForKakaoChannel;
    }

    public Type getMarketingNotificationAtNightFlag() {
        return marketingNotificationAtNightFlag;
    }

    public Type getMarketingNotificationAtNightFlagForPushChannel() {
        return marketingNotificationAtNightFlagForPushChannel;
    }

    public Type getMarketingNotificationAtNightFlagForSmsChannel() {
        return marketingNotificationAtNightFlagForSmsChannel;
    }

    public Type getMarketingNotificationAtNightFlagForKakaoChannel() {
        return marketingNotificationAtNightFlagForKakaoChannel;
    }

    public Type getInformativeNotificationFlag() {
        return informativeNotificationFlag;
    }

    /**
     * Three states; UNDEFINED is the only one the builder setters reject and the only one for
     * which isSetAvailableSubscriptionType returns false.
     */
    public enum Type{
        SUBSCRIBED,
        UNSUBSCRIBED,
        UNDEFINED
    }

    public static class Builder {
        /**
         * The builder creates its instance up front and every setter writes into it, so build
         * returns that same object, and setter calls made after build still change it.
         */
        public SubscriptionStatus status = new SubscriptionStatus();

        /**
         * UNDEFINED is logged as an error and ignored, leaving the earlier value in place. Null is
         * not equal to UNDEFINED, so it passes and is stored. Returns this so calls chain, e.g.
         * new Builder().setMarketingNotificationFlag(Type.SUBSCRIBED).build().
         */
        public Builder setMarketingNotificationFlag(Type subscriptionType){
            if (Type.UNDEFINED.equals(subscriptionType)) {
                AbxLog.e("invalid format: UNDEFINED is not allowed", false);
                return this;
            }

            status.marketingNotificationFlag = subscriptionType;
            return this;
        }

        /**
         * Same rule as the general flag: UNDEFINED is logged and skipped, and any other value
         * replaces the push-channel field.
         */
        public Builder setMarketingNotificationFlagForPushChannel(Type subscriptionType){
            if (Type.UNDEFINED.equals(subscriptionType)) {
                AbxLog.e("invalid format: UNDEFINED is not allowed", false);
                return this;
            }

            status.marketingNotificationFlagForPushChannel = subscriptionType;
            return this;
        }

        /**
         * Same check; sets only the SMS-channel field, independently of the general flag.
         */
        public Builder setMarketingNotificationFlagForSmsChannel(Type subscriptionType){
            if (Type.UNDEFINED.equals(subscriptionType)) {
                AbxLog.e("invalid format: UNDEFINED is not allowed", false);
                return this;
            }

            status.marketingNotificationFlagForSmsChannel = subscriptionType;
            return this;
        }

        /**
         * Same check for the third channel field; a later call with another value overwrites an
         * earlier one.
         */
        public Builder setMarketingNotificationFlagForKakaoChannel(Type subscriptionType){
            if (Type.UNDEFINED.equals(subscriptionType)) {
                AbxLog.e("invalid format: UNDEFINED is not allowed", false);
                return this;
            }

            status.marketingNotificationFlagForKakaoChannel = subscriptionType;
            return this;
        }

        /**
         * Night-time setting, checked the same way. Nothing here links it to the general flag, so
         * combinations such as night SUBSCRIBED with general UNSUBSCRIBED are kept as given.
         */
        public Builder setMarketingNotificationAtNightFlag(Type subscriptionType){
            if (Type.UNDEFINED.equals(subscriptionType)) {
                AbxLog.e("invalid format: UNDEFINED is not allowed", false);
                return this;
            }

            status.marketingNotificationAtNightFlag = subscriptionType;
            return this;
        }

        /**
         * Same check; sets only the push-channel night field.
         */
        public Builder setMarketingNotificationAtNightFlagForPushChannel(Type subscriptionType){
            if (Type.UNDEFINED.equals(subscriptionType)) {
                AbxLog.e("invalid format: UNDEFINED is not allowed", false);
                return this;
            }

            status.marketingNotificationAtNightFlagForPushChannel = subscriptionType;
            return this;
        }

        /**
         * Same check; sets only the SMS-channel night field.
         */
        public Builder setMarketingNotificationAtNightFlagForSmsChannel(Type subscriptionType){
            if (Type.UNDEFINED.equals(subscriptionType)) {
                AbxLog.e("invalid format: UNDEFINED is not allowed", false);
                return this;
            }

            status.marketingNotificationAtNightFlagForSmsChannel = subscriptionType;
            return this;
        }

        /**
         * Same check; sets only the third channel's night field.
         */
        public Builder setMarketingNotificationAtNightFlagForKakaoChannel(Type subscriptionType){
            if (Type.UNDEFINED.equals(subscriptionType)) {
                AbxLog.e("invalid format: UNDEFINED is not allowed", false);
                return this;
            }

            status.marketingNotificationAtNightFlagForKakaoChannel = subscriptionType;
            return this;
        }

        /**
         * Same check; the informative flag has no per-channel variants.
         */
        public Builder setInformativeNotificationFlag(Type subscriptionType){
            if (Type.UNDEFINED.equals(subscriptionType)) {
                AbxLog.e("invalid format: UNDEFINED is not allowed", false);
                return this;
            }

            status.informativeNotificationFlag = subscriptionType;
            return this;
        }

        /**
         * Returns the held instance, not a copy.
         */
        public SubscriptionStatus build(){
            return status;
        }
    }

    public boolean isSetAvailableSubscriptionType(Type type){
        // True for SUBSCRIBED or UNSUBSCRIBED; a null argument throws NullPointerException from
        // equals.
        return !type.equals(Type.UNDEFINED) ? true : false;
    }

    public String getStringBySubscriptionStatus(Type type) {
        String res = "";
        // UNDEFINED, the only value besides the two subscription states, falls to the default
        // branch and gives "Undefined". A null type throws NullPointerException when the switch
        // runs.
        switch (type) {
            case SUBSCRIBED:
                res = "Subscribed";
                break;
            case UNSUBSCRIBED:
                res = "Unsubscribed";
                break;
            default:
                res = "Undefined";
        }

        return res;
    }
}
