package com.victor.student.applock;

import io.agora.rtmtutorial.AGApplication;

/** The application's app-lock layer, between the classroom's application and BaseApp. */
public class InitApplication extends AGApplication {
}
