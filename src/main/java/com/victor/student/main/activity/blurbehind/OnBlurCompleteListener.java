package com.victor.student.main.activity.blurbehind;

/** Called on the main thread once BlurBehind has made the blurred picture of the screen. */
public interface OnBlurCompleteListener {
    void onBlurComplete();
}
