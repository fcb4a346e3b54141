/*
 * Simple value holder pairing a push event id with the time its notification occurred, printable
 * through toString for logging.
 */
package io.selvedex.sdk.ui.push.models;

import java.util.Date;

public class PushEvent {
    public int eventId;
    public Date notificationTime;

    /**
     * The millis value is treated as milliseconds since the epoch, so passing 0 yields the epoch
     * instant.
     */
    public PushEvent(int eventId, long notificationTimeMillis) {
        this.eventId = eventId;
        this.notificationTime = new Date(notificationTimeMillis);
    }

    @Override
    public String toString() {
        return "PushEvent{" +
                "eventId=" + eventId +
                ", notificationTime=" + notificationTime +
                '}';
    }
    
    public int getEventId() {
        return eventId;
    }

    public Date getNotificationTime() {
        return notificationTime;
    }
}
