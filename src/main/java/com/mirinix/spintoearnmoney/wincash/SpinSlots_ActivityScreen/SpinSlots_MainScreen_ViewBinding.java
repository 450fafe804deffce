/*
 * Binds eleven views of a SpinSlots_MainScreen layout into the screen's fields and attaches five
 * listeners. Four tap listeners all call onClick, and one item listener on the offer list calls
 * onItemClick$app_release. Each view that carries a listener is also kept in a private field of
 * this binding, so unbind can detach it after the screen reference has been dropped. Binding runs
 * top to bottom, so the first missing or wrong-typed id aborts the constructor with the earlier
 * fields already set.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

public final class SpinSlots_MainScreen_ViewBinding implements Unbinder {
  private SpinSlots_MainScreen screen;

  /**
   * These five fields mirror the views that carry listeners; views with no listener are not stored
   * here.
   */
  private View offerTaskView;

  private View spinTaskView;

  private View rewardMoneyView;

  private View offerListView;

  private View spinNowView;

  public SpinSlots_MainScreen_ViewBinding(final SpinSlots_MainScreen screen, View source) {
    this.screen = screen;
    // view is reused for each lookup that needs a listener, and it is copied into its own field
    // before the next lookup overwrites it.
    View view;
    screen.tv_app_coin = Utils.findRequiredViewAsType(source, R.id.tv_app_coin, "field 'tv_app_coin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_offertask, "field 'tv_offertask' and method 'onClick'");
    screen.tv_offertask = Utils.castView(view, R.id.tv_offertask, "field 'tv_offertask'", TextView.class);
    offerTaskView = view;
    // Every tap listener calls the same onClick with the tapped view, which is the only argument
    // it gets to tell the four views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        screen.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spintask, "field 'tv_spintask' and method 'onClick'");
    screen.tv_spintask = Utils.castView(view, R.id.tv_spintask, "field 'tv_spintask'", TextView.class);
    spinTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        screen.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rewardmoney, "field 'tv_rewardmoney' and method 'onClick'");
    screen.tv_rewardmoney = Utils.castView(view, R.id.tv_rewardmoney, "field 'tv_rewardmoney'", TextView.class);
    rewardMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        screen.onClick(clicked);
      }
    });
    screen.lv_offertask = Utils.findRequiredViewAsType(source, R.id.lv_offertask, "field 'lv_offertask'", LinearLayout.class);
    screen.lv_spintask = Utils.findRequiredViewAsType(source, R.id.lv_spintask, "field 'lv_spintask'", LinearLayout.class);
    screen.lv_rewardsmoney = Utils.findRequiredViewAsType(source, R.id.lv_rewardsmoney, "field 'lv_rewardsmoney'", LinearLayout.class);
    // list_offer is looked up as a plain View, cast to ListView for the field, and cast to
    // AdapterView to attach the item listener.
    view = Utils.findRequiredView(source, R.id.list_offer, "field 'list_offer' and method 'onItemClick$app_release'");
    screen.list_offer = Utils.castView(view, R.id.list_offer, "field 'list_offer'", ListView.class);
    offerListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only position is forwarded, while parent, itemView and id are dropped, so the handler
        // sees the row position and nothing else.
        screen.onItemClick$app_release(position);
      }
    });
    // grid_reward_money gets no listener here, so taps on its cells reach no handler from this
    // binding.
    screen.grid_reward_money = Utils.findRequiredViewAsType(source, R.id.grid_reward_money, "field 'grid_reward_money'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_spin_now, "field 'tv_spin_now' and method 'onClick'");
    screen.tv_spin_now = Utils.castView(view, R.id.tv_spin_now, "field 'tv_spin_now'", TextView.class);
    spinNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        screen.onClick(clicked);
      }
    });
    screen.iv_spin = Utils.findRequiredViewAsType(source, R.id.iv_spin, "field 'iv_spin'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpinSlots_MainScreen screen = this.screen;
    if (screen == null) throw new IllegalStateException("Bindings already cleared.");
    this.screen = null;

    screen.tv_app_coin = null;
    screen.tv_offertask = null;
    screen.tv_spintask = null;
    screen.tv_rewardmoney = null;
    screen.lv_offertask = null;
    screen.lv_spintask = null;
    screen.lv_rewardsmoney = null;
    screen.list_offer = null;
    screen.grid_reward_money = null;
    screen.tv_spin_now = null;
    screen.iv_spin = null;

    // Each detach goes through the saved view rather than the screen field, because those fields
    // were nulled just above.
    offerTaskView.setOnClickListener(null);
    offerTaskView = null;
    spinTaskView.setOnClickListener(null);
    spinTaskView = null;
    rewardMoneyView.setOnClickListener(null);
    rewardMoneyView = null;
    ((AdapterView<?>) offerListView).setOnItemClickListener(null);
    offerListView = null;
    spinNowView.setOnClickListener(null);
    spinNowView = null;
  }
}
