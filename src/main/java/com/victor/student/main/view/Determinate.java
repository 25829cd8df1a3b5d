/*
 * Contract for components whose progress is set against a maximum.
 */
package com.victor.student.main.view;

public interface Determinate {

    void setMax(int max);

    void setProgress(int progress);
}
