/*
 * Holds message content and a timestamp, both as Strings; callers parse the timestamp with
 * Long.parseLong, which throws NumberFormatException on null or non-digit text.
 */
package com.sz.taizhou.agent.bean;

public class PushMessageBaseBean {

    private String content;
    private String currentTimeMillis;



    public String getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(String currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
