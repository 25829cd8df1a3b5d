/*
 * Each test logs in a fresh student, seeded with 50 coins, a worn sword and a jerkin in the bag.
 * It drives the shop, detail and bag screens, and checks both the screens and the student's record
 * on the stub server, read back through me(). Buying and selling go from a grid tap, through the
 * MyPackageDetail screen that next builds from the started intent, to its action button and the
 * confirm dialog that sure answers. The change mode of the bag puts an item on straight from the
 * grid, with no detail screen.
 */
package com.victor.student.fun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import com.victor.student.AppTestRunner;
import com.victor.student.R;
import com.victor.student.main.activity.tree.MyEpShopActivity;
import com.victor.student.main.activity.tree.MyPackageActivity;
import com.victor.student.main.activity.tree.MyPackageDetail;
import com.victor.student.main.activity.tree.MyShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shop and buying, the bag: selling, taking off, changing (putting on). */
@RunWith(AppTestRunner.class)
public class ShopBagTest extends FunTestBase {

    @Before
    public void setUp() {
        login();
    }

    /**
     * Buying and selling ask for confirmation first; this taps the confirm button of the most
     * recently shown dialog.
     */
    private static void sure() throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.sure));
    }

    /** The shop lists the catalogue; buying the sword lowers the coins and puts it in the bag. */
    @Test
    public void buyShowsInBag() throws Exception {
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        GridView grid = shop.findViewById(R.id.grid_photo);
        // Four catalogue items, and the money label built from the seeded 50 coins.
        until(() -> grid.getCount() == 4 && text(shop, R.id.tv_money).equals("当前星币：50"));
        assertTrue(screen(shop), screen(shop).contains("铁剑") && screen(shop).contains("40星币"));

        // tapItem clicks the laid-out child when there is one, otherwise a view taken from the
        // adapter for that position.
        tapItem(grid, 0);
        MyPackageDetail detail = next(shop, MyPackageDetail.class);
        assertEquals("购买(星币:20)", text(detail, R.id.tv_buy));
        tap(detail.findViewById(R.id.tv_buy));
        sure();
        // The detail screen finishes itself on a successful purchase.
        until(detail::isFinishing);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // 50 seeded coins minus the price of 20 gives 30; the two seeded items plus the new one
        // give 3.
        assertEquals(30, me().get("coins").getAsInt());
        assertEquals(3, me().getAsJsonArray("equipment").size());

        // The "sale" extra opens the bag in its selling mode.
        MyPackageActivity bag = Robolectric.buildActivity(MyPackageActivity.class, new Intent().putExtra("type", "sale")).setup().get();
        GridView items = bag.findViewById(R.id.grid_photo);
        until(() -> items.getCount() == 3);
        // The bought item comes after the two seeded ones, at position 2.
        assertEquals("木剑", ((com.victor.student.main.beans.equipmentbean.DataBean.ListBean) items.getAdapter().getItem(2)).getName());
    }

    /** Buying beyond the coins is refused by the server, and the app shows its message. */
    @Test
    public void buyWithoutCoinsRefused() throws Exception {
        MyEpShopActivity shop = Robolectric.buildActivity(MyEpShopActivity.class).setup().get();
        GridView grid = shop.findViewById(R.id.grid_photo);
        // This shop shows the coins as a bare number, not the "当前星币：" label.
        until(() -> grid.getCount() == 4 && text(shop, R.id.tv_money).equals("50"));
        // The fourth item costs more than the 50 coins, so the server refuses the purchase with
        // 星币不足.
        tapItem(grid, 3);
        MyPackageDetail detail = next(shop, MyPackageDetail.class);
        tap(detail.findViewById(R.id.tv_buy));
        sure();
        until(() -> "星币不足".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the screen stays open and the record is unchanged: still 50 coins and 2
        // items.
        assertTrue(!detail.isFinishing());
        assertEquals(50, me().get("coins").getAsInt());
        assertEquals(2, me().getAsJsonArray("equipment").size());
    }

    /** The bag: selling the jerkin raises the coins; the worn sword is taken off, then put on again by a change. */
    @Test
    public void sellTakeOffChange() throws Exception {
        MyPackageActivity bag = Robolectric.buildActivity(MyPackageActivity.class, new Intent().putExtra("type", "sale")).setup().get();
        GridView items = bag.findViewById(R.id.grid_photo);
        until(() -> items.getCount() == 2);
        // The sword is shown as worn, and the jerkin's sale price is 15.
        assertTrue(screen(bag), screen(bag).contains("已穿戴") && screen(bag).contains("出售15.00星币"));

        tapItem(items, 1);
        MyPackageDetail sale = next(bag, MyPackageDetail.class);
        assertEquals("出售(星币:15)", text(sale, R.id.tv_buy));
        tap(sale.findViewById(R.id.tv_buy));
        sure();
        until(sale::isFinishing);
        // 50 + 15 = 65 coins, and the jerkin leaves the record, so one item is left.
        assertEquals(65, me().get("coins").getAsInt());
        assertEquals(1, me().getAsJsonArray("equipment").size());

        tapItem(items, 0);
        MyPackageDetail worn = next(bag, MyPackageDetail.class);
        // A worn item offers only the take-off button, not buy or sell.
        assertTrue(worn.findViewById(R.id.tv_down).isShown() && !worn.findViewById(R.id.tv_buy).isShown());
        tap(worn.findViewById(R.id.tv_down));
        until(worn::isFinishing);
        // The sword is now the only item, at index 0, and status 0 means it is not worn.
        assertEquals(0, me().getAsJsonArray("equipment").get(0).getAsJsonObject().get("status").getAsInt());

        // In the "change" mode a tap puts the item on directly and the bag closes.
        MyPackageActivity change = Robolectric.buildActivity(MyPackageActivity.class, new Intent().putExtra("type", "change")).setup().get();
        GridView bagItems = change.findViewById(R.id.grid_photo);
        until(() -> bagItems.getCount() == 1);
        tapItem(bagItems, 0);
        until(change::isFinishing);
        assertEquals("穿戴成功", ShadowToast.getTextOfLatestToast());
        // Status 1 marks the sword as worn again.
        assertEquals(1, me().getAsJsonArray("equipment").get(0).getAsJsonObject().get("status").getAsInt());
    }
}
