/*
 * An empty subclass of JCommonService that adds no behavior of its own.
 */
package com.victor.student.main.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
