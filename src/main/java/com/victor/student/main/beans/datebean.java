package com.victor.student.main.beans;

/** The decrypted text of the bind QR code: the key that getActivatedToken polls with. */
public class datebean {
    private String key;

    public String getKey() {
        return key;
    }
}
