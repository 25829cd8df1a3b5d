package com.victor.student.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.act.MissionCopyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

/** T11 the copied task: its detail, and a pull to refresh shows the server's change. */
@RunWith(AppTestRunner.class)
public class CopyTaskTest extends ClassTaskBase {

    @Test
    public void detailAndRefresh() throws Exception {
        login();
        String uuid = classTask(TODAY, "{task_name:'副本:拼图',task_type:2,duration:1500,introduction:'拼好一幅图',target:'独立完成'}");
        MissionCopyActivity a = Robolectric.buildActivity(MissionCopyActivity.class,
                new Intent().putExtra("user_class_task_uuid", uuid)).setup().get();
        until(() -> text(a, R.id.tv_title).equals("副本:拼图"));
        assertEquals("时长：25分钟", text(a, R.id.tv_title_desc));
        assertEquals("拼好一幅图", text(a, R.id.tv_introduce_desc));

        synchronized (S) {
            task(uuid).addProperty("task_name", "副本:大拼图");
        }
        SmartRefreshLayout refresh = a.findViewById(R.id.SmartrefreshLayout);
        refresh.autoRefresh();
        for (int i = 0; i < 100 && !text(a, R.id.tv_title).equals("副本:大拼图"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals("副本:大拼图", text(a, R.id.tv_title));
    }
}
