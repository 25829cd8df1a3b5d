/*
 * Checks the student's attribute, achievement, badge and star coin screens against the stub
 * server's data after login() in @Before. Each test builds one activity, waits with until() for
 * its texts to load, then checks counts and texts; taps are followed by next(), which checks the
 * activity that was started.
 */
package com.victor.student.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.course.AchieveCenterActivity;
import com.victor.student.main.activity.tree.MyAchievementActivity;
import com.victor.student.main.activity.tree.MyAchievementDialog;
import com.victor.student.main.activity.tree.MyAttributeActivity;
import com.victor.student.main.activity.tree.MyBadgesActivity;
import com.victor.student.main.activity.tree.MyMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Attributes, achievements and medals, star coins. */
@RunWith(AppTestRunner.class)
public class AttributeAchieveMoneyTest extends FunTestBase {

    @Before
    public void setUp() {
        login();
    }

    /** The level, experience and attributes, with what is worn added. */
    @Test
    public void attributes() throws Exception {
        // Type 0 is the extra the attribute screen is opened with here; the worn weapon's name
        // shows once loading is done.
        MyAttributeActivity a = Robolectric.buildActivity(MyAttributeActivity.class, new Intent().putExtra("type", 0)).setup().get();
        until(() -> text(a, R.id.tv_level).equals("等级：2") && text(a, R.id.tv_arms).equals("木剑"));
        // Progress reads as current experience over the amount the level needs.
        assertEquals("130/200", text(a, R.id.tv_progress));
        assertEquals("15", text(a, R.id.tv_attack));
        assertEquals("100", text(a, R.id.tv_life));
        // The grid holds a single worn item.
        assertEquals(1, ((GridView) a.findViewById(R.id.recyclerView)).getCount());
    }

    @Test
    public void achievementsAndMedals() throws Exception {
        MyAchievementActivity wall = Robolectric.buildActivity(MyAchievementActivity.class).setup().get();
        // The wall has three achievements, one of them shown with its progress as 4/10.
        until(() -> ((GridView) wall.findViewById(R.id.gv_achieve)).getCount() == 3 && screen(wall).contains("初次上课"));
        assertTrue(screen(wall), screen(wall).contains("2026-12-10") && screen(wall).contains("4/10"));

        MyBadgesActivity badges = Robolectric.buildActivity(MyBadgesActivity.class).setup().get();
        until(() -> ((GridView) badges.findViewById(R.id.gv_achieve)).getCount() == 3 && screen(badges).contains("创新实践"));
        assertTrue(screen(badges), screen(badges).contains("数量 X2") && screen(badges).contains("运动健将"));

        AchieveCenterActivity center = Robolectric.buildActivity(AchieveCenterActivity.class).setup().get();
        // The centre counts one achievement reached, two still to reach and two medals.
        until(() -> text(center, R.id.tv_obtain).equals("已获得成就：1") && text(center, R.id.tv_medal).equals("勋章：2"));
        assertEquals("待获得成就：2", text(center, R.id.tv_stay));
        // Tapping the badges row opens the badge screen.
        tap(center.findViewById(R.id.ll_badges));
        next(center, MyBadgesActivity.class);
    }

    /** The dialog a push opens for a reached achievement leads to the wall. */
    @Test
    public void achievementDialog() throws Exception {
        // The dialog builds its line from the name extra; an empty icon is enough to open it.
        MyAchievementDialog d = Robolectric.buildActivity(MyAchievementDialog.class,
                new Intent().putExtra("icon", "").putExtra("name", "收获幸福树")).setup().get();
        assertEquals("恭喜达成“收获幸福树”成就", text(d, R.id.tv_achievement));
        tap(d.findViewById(R.id.sure));
        next(d, MyAchievementActivity.class);
        // Confirming opens the achievement wall and finishes the dialog.
        assertTrue(d.isFinishing());
    }

    @Test
    public void starCoins() throws Exception {
        MyMoneyActivity a = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        // The coin total and the reward entry load together; the entry is shown with a plus sign
        // and its time.
        until(() -> text(a, R.id.tv_money).equals("50") && screen(a).contains("完成任务奖励"));
        assertTrue(screen(a), screen(a).contains("+50") && screen(a).contains("2026-12-14 18:00"));
    }
}
