package com.victor.student.location;

/**
 * The location-tracking part of the app. PushMessageReceiver keeps a field of this type but calls
 * nothing on it, so it has no members yet.
 */
public class TrackApplication {
}
