package com.victor.student.main.beans;

// SKELETON: to be filled from its callers by the helper that owns it.
public class versionbean {
}
