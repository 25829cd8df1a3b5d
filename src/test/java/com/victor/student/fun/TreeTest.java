package com.victor.student.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.tree.HappyTreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The happy tree: its level and values, a harvest, the ranking popup and its type picker. */
@RunWith(AppTestRunner.class)
public class TreeTest extends FunTestBase {
    HappyTreeActivity a;

    @Before
    public void setUp() throws Exception {
        login();
        a = Robolectric.buildActivity(HappyTreeActivity.class, new Intent().putExtra("name", "测试生")).setup().get();
        until(() -> text(a, R.id.tree_level).equals("等级：2") && a.findViewById(R.id.iv_sunshine1).isShown());
    }

    /** The tree shows its values; a harvest adds the waiting values on the server and on screen, once. */
    @Test
    public void harvest() throws Exception {
        assertEquals("170/200", text(a, R.id.tv_nutritive));
        assertEquals("120/200", text(a, R.id.tv_sun));
        assertEquals("健康值   150", text(a, R.id.tv_son_health));

        tap(a.findViewById(R.id.iv_sunshine1));
        until(() -> text(a, R.id.tv_nutritive).equals("175/200"));
        assertEquals("123/200", text(a, R.id.tv_sun));
        assertEquals("154/200", text(a, R.id.tv_health));
        assertFalse(a.findViewById(R.id.iv_sunshine1).isShown());
        assertEquals(175, me().getAsJsonObject("tree").get("nutrition").getAsInt());
        assertEquals(0, me().getAsJsonObject("tree").get("add_nutrition").getAsInt());

        // nothing is left to harvest: shaking the tree sends no further harvest
        tap(a.findViewById(R.id.iv_tree));
        Thread.sleep(300);
        until(() -> true);
        assertEquals(175, me().getAsJsonObject("tree").get("nutrition").getAsInt());
    }

    /** The ranking popup lists the class; the type picker sends the chosen type. */
    @Test
    public void rankingByClassAndType() throws Exception {
        Thread.sleep(300);
        tap(a.findViewById(R.id.tree_list));
        PopupWindow rank = shadowOf(a.getApplication()).getLatestPopupWindow();
        View v = rank.getContentView();
        tap(v.findViewById(R.id.rb_class));
        until(() -> texts(v).contains("王小红") && texts(v).contains("李小明") && !texts(v).contains("张小刚"));
        assertTrue(texts(v), texts(v).contains("三年级一班") && texts(v).contains("综合值："));
        assertTrue(v.findViewById(R.id.ll_detail).isShown());

        tap(v.findViewById(R.id.sp_type));
        PopupWindow types = shadowOf(a.getApplication()).getLatestPopupWindow();
        GridView grid = types.getContentView().findViewById(R.id.grid_type);
        tapItem(grid, 3);
        until(() -> texts(v).contains("健康值：260"));
        assertEquals("健康值", ((android.widget.TextView) v.findViewById(R.id.tv_type)).getText().toString());
        assertFalse(texts(v).contains("综合值："));
    }

    /** With 全部 checked as the window opens, a new type still ranks everyone, not the class. */
    @Test
    public void rankingOfAllKeepsEveryoneAcrossATypeChange() throws Exception {
        Thread.sleep(300);
        tap(a.findViewById(R.id.tree_list));
        View v = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        tap(v.findViewById(R.id.sp_type));
        PopupWindow types = shadowOf(a.getApplication()).getLatestPopupWindow();
        tapItem((GridView) types.getContentView().findViewById(R.id.grid_type), 3);
        until(() -> texts(v).contains("健康值："));
        assertTrue(texts(v), texts(v).contains("张小刚") && texts(v).contains("王小红"));
    }
}
