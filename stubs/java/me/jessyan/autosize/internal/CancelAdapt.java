// Working replacement for AutoSize (me.jessyan:autosize, not served): only the members the app calls.
package me.jessyan.autosize.internal;

/** Marks an activity whose screen AutoSize leaves at the system density. */
public interface CancelAdapt {
}
