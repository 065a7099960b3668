/*
 * Plain holder for one pushed notification. Its date is kept as already formatted text, not as a
 * time value.
 */
package com.raldebex.practiceapp.bean;

/**
 * A pushed message and the date it arrived.
 */
public class NotificationBean {
    private String date;
    private String message;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
