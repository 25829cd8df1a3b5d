/*
 * Connects GameCenterActivity's fields to the views in its layout and routes taps on twelve of
 * them to its single onViewClicked(View) handler. Each of the four game slots has a tappable tile,
 * a top image that takes no taps, a tappable load image, and a circle progress bar. The toolbar
 * back arrow, shop, bag and attribute buttons also take taps. Every tappable view is saved in a
 * field here. unbind() first clears all twenty-two activity fields, then detaches the twelve saved
 * listeners, and it may run only once.
 */
package com.victor.student.main.activity.game;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.victor.student.R;
import com.victor.student.main.view.CircleProgressBar;

/**
 * Binds the views of GameCenterActivity into its fields and routes the taps to its @OnClick method.
 */
public class GameCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; a second unbind() sees that and throws.
   */
  private GameCenterActivity target;

  /**
   * Twelve saved views follow, one for each view given a listener below. Each is needed because
   * unbind() nulls the activity's fields before removing the listeners.
   */
  private View viewtoolbarback;

  private View viewivgame1;

  private View viewivgame1load;

  private View viewivgame2;

  private View viewivgame2load;

  private View viewivgame3;

  private View viewivgame3load;

  private View viewivgame4;

  private View viewivgame4load;

  private View viewivshop;

  private View viewivbag;

  private View viewivattribute;

  @UiThread
  public GameCenterActivity_ViewBinding(GameCenterActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCenterActivity_ViewBinding(final GameCenterActivity target, View source) {
    // The target is stored first because unbind() later reads and clears it.
    this.target = target;

    View view;
    // The toolbar itself takes no taps; only the back arrow inside it does.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    viewtoolbarback = view;
    // Like every listener here, it ignores repeated taps until the current one is handled and
    // passes the view, so the activity tells the twelve sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Game slot 1: the tile and its load image both get listeners, while the top image in between
    // is only looked up.
    view = Utils.findRequiredView(source, R.id.iv_game1, "field 'ivGame1' and method 'onViewClicked'");
    target.ivGame1 = Utils.castView(view, R.id.iv_game1, "field 'ivGame1'", ImageView.class);
    viewivgame1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top image gets no listener, so it has no saved view and unbind() only nulls the
    // activity's field.
    target.ivGame1Top = Utils.findRequiredViewAsType(source, R.id.iv_game1_top, "field 'ivGame1Top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_game1_load, "field 'ivGame1Load' and method 'onViewClicked'");
    target.ivGame1Load = Utils.castView(view, R.id.iv_game1_load, "field 'ivGame1Load'", ImageView.class);
    viewivgame1load = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Slots 2 to 4 repeat the slot 1 pattern exactly, with their own ids.
    view = Utils.findRequiredView(source, R.id.iv_game2, "field 'ivGame2' and method 'onViewClicked'");
    target.ivGame2 = Utils.castView(view, R.id.iv_game2, "field 'ivGame2'", ImageView.class);
    viewivgame2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGame2Top = Utils.findRequiredViewAsType(source, R.id.iv_game2_top, "field 'ivGame2Top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_game2_load, "field 'ivGame2Load' and method 'onViewClicked'");
    target.ivGame2Load = Utils.castView(view, R.id.iv_game2_load, "field 'ivGame2Load'", ImageView.class);
    viewivgame2load = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_game3, "field 'ivGame3' and method 'onViewClicked'");
    target.ivGame3 = Utils.castView(view, R.id.iv_game3, "field 'ivGame3'", ImageView.class);
    viewivgame3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGame3Top = Utils.findRequiredViewAsType(source, R.id.iv_game3_top, "field 'ivGame3Top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_game3_load, "field 'ivGame3Load' and method 'onViewClicked'");
    target.ivGame3Load = Utils.castView(view, R.id.iv_game3_load, "field 'ivGame3Load'", ImageView.class);
    viewivgame3load = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_game4, "field 'ivGame4' and method 'onViewClicked'");
    target.ivGame4 = Utils.castView(view, R.id.iv_game4, "field 'ivGame4'", ImageView.class);
    viewivgame4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGame4Top = Utils.findRequiredViewAsType(source, R.id.iv_game4_top, "field 'ivGame4Top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_game4_load, "field 'ivGame4Load' and method 'onViewClicked'");
    target.ivGame4Load = Utils.castView(view, R.id.iv_game4_load, "field 'ivGame4Load'", ImageView.class);
    viewivgame4load = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four circle progress bars are only looked up. They need the CircleProgressBar class, and
    // the lookup throws if the layout uses a different class for these ids.
    target.pbLoad1 = Utils.findRequiredViewAsType(source, R.id.pb_load1, "field 'pbLoad1'", CircleProgressBar.class);
    target.pbLoad2 = Utils.findRequiredViewAsType(source, R.id.pb_load2, "field 'pbLoad2'", CircleProgressBar.class);
    target.pbLoad3 = Utils.findRequiredViewAsType(source, R.id.pb_load3, "field 'pbLoad3'", CircleProgressBar.class);
    target.pbLoad4 = Utils.findRequiredViewAsType(source, R.id.pb_load4, "field 'pbLoad4'", CircleProgressBar.class);
    // The list has no listener here. Any taps on its rows are handled elsewhere, not by this
    // binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The shop, bag and attribute buttons are bound the same way as the tappable game views and go
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onViewClicked'");
    target.ivShop = Utils.castView(view, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    viewivshop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bag, "field 'ivBag' and method 'onViewClicked'");
    target.ivBag = Utils.castView(view, R.id.iv_bag, "field 'ivBag'", ImageView.class);
    viewivbag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attribute, "field 'ivAttribute' and method 'onViewClicked'");
    target.ivAttribute = Utils.castView(view, R.id.iv_attribute, "field 'ivAttribute'", ImageView.class);
    viewivattribute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCenterActivity target = this.target;
    // A second unbind() fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two activity fields are nulled, including the ones without listeners, so the
    // activity holds no view references after unbinding.
    target.idToolbar = null;
    target.toolbarBack = null;
    target.ivGame1 = null;
    target.ivGame1Top = null;
    target.ivGame1Load = null;
    target.ivGame2 = null;
    target.ivGame2Top = null;
    target.ivGame2Load = null;
    target.ivGame3 = null;
    target.ivGame3Top = null;
    target.ivGame3Load = null;
    target.ivGame4 = null;
    target.ivGame4Top = null;
    target.ivGame4Load = null;
    target.pbLoad1 = null;
    target.pbLoad2 = null;
    target.pbLoad3 = null;
    target.pbLoad4 = null;
    target.recyclerView = null;
    target.ivShop = null;
    target.ivBag = null;
    target.ivAttribute = null;

    // Listeners are removed in the same order they were set, using the saved views, because the
    // matching activity fields are already null.
    viewtoolbarback.setOnClickListener(null);
    viewtoolbarback = null;
    viewivgame1.setOnClickListener(null);
    viewivgame1 = null;
    viewivgame1load.setOnClickListener(null);
    viewivgame1load = null;
    viewivgame2.setOnClickListener(null);
    viewivgame2 = null;
    viewivgame2load.setOnClickListener(null);
    viewivgame2load = null;
    viewivgame3.setOnClickListener(null);
    viewivgame3 = null;
    viewivgame3load.setOnClickListener(null);
    viewivgame3load = null;
    viewivgame4.setOnClickListener(null);
    viewivgame4 = null;
    viewivgame4load.setOnClickListener(null);
    viewivgame4load = null;
    viewivshop.setOnClickListener(null);
    viewivshop = null;
    viewivbag.setOnClickListener(null);
    viewivbag = null;
    viewivattribute.setOnClickListener(null);
    viewivattribute = null;
  }
}
