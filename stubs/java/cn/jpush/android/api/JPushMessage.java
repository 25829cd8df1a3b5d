/*
 * Has no setters, so each getter returns exactly what was passed to the constructor.
 */
package cn.jpush.android.api;

import java.util.Set;

/**
 * Plain stand-in for the JPush client SDK (not served): the result of a tag, alias or mobile
 * number operation.
 */
public class JPushMessage {
    private int errorCode;
    private int sequence;
    private String alias;
    private Set<String> tags;
    private String checkTag;
    private boolean tagCheckStateResult;
    private String mobileNumber;

    public JPushMessage(int errorCode, int sequence, String alias, Set<String> tags, String checkTag,
                        boolean tagCheckStateResult, String mobileNumber) {
        this.errorCode = errorCode;
        this.sequence = sequence;
        this.alias = alias;
        this.tags = tags;
        this.checkTag = checkTag;
        this.tagCheckStateResult = tagCheckStateResult;
        this.mobileNumber = mobileNumber;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
