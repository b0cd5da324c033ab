/*
 * Runs CoolTJMM1S under Robolectric with the native JniTestHelper calls replaced by a recorder,
 * and checks what the Java side reports back to the game. Work that JniTestHelper and the billing
 * stub post to the main looper runs only when a test idles that looper, so every helper idles
 * before it asserts. The recorder's list and JniTestHelper's statics are shared across tests; each
 * test starts from a freshly launched activity and a cleared list.
 */
package com.zalvemex.daysnipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.calsario.jjxsj.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import talravo.smsPack.JniTestHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CoolTJMM1STest.ToGame.class)
public class CoolTJMM1STest {
  /** Records what the Java side reports to the absent native game. */
  @Implements(JniTestHelper.class)
  public static class ToGame {
    /**
     * Static, so calls pile up across tests unless launch clears the list.
     */
    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void GetBuy(int paycode) { calls.add("GetBuy " + paycode); }

    @Implementation
    protected static void GeFailure(int paycode) { calls.add("GeFailure " + paycode); }
  }

  private CoolTJMM1S activity;
  private String printed;

  @Before
  public void launch() {
    ToGame.calls.clear();
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Captures what the activity prints during setup, such as the login outcome checked at launch.
    // The finally block restores System.out even if setup throws.
    System.setOut(new PrintStream(bytes, true));
    try {
      activity = Robolectric.buildActivity(CoolTJMM1S.class).setup().get();
    } finally {
      System.setOut(out);
    }
    printed = bytes.toString();
  }

  private void assertReported(String call, String toast) {
    shadowOf(Looper.getMainLooper()).idle();
    // Removes the newest call, so repeated checks in one test each see only the call made since
    // the previous check.
    assertEquals(call, ToGame.calls.remove(ToGame.calls.size() - 1));
    assertEquals(toast, ShadowToast.getTextOfLatestToast());
  }

  private AlertDialog gameMessage(int what, String values) {
    JniTestHelper.sendMessage(what, values);
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  private void click(AlertDialog dialog, int which, String label) {
    assertEquals(label, dialog.getButton(which).getText().toString());
    dialog.getButton(which).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void launchShowsLoadingAndHandsTheActivityToTheGame() {
    assertEquals("游戏等待中", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    assertTrue(CoolTJMM1S.dialog.isShowing());
    assertTrue(JniTestHelper.context == activity);
    assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    // Setup leaves the music stream volume at 7.
    assertEquals(7, ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    // The billing stub answers the login callback with code 0 at once, and the activity prints
    // this message for it.
    assertTrue(printed.contains("用户取消登录，或无网络状态，未触发登录"));
  }

  @Test
  public void buyOnChinaMobileGoesThroughBilling() {
    shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
    JniTestHelper.buy(2);
    // The stub posts result code 2 for "003" to the main looper, so the failure appears only after
    // idling. It is reported as item 2, the id that was passed to buy.
    assertReported("GeFailure 2", "购买道具：[003] 失败！");
    CoolTJMM1S.payCallback.onResult(1, "008", null);
    // The item comes from the billing index, not SIM_ID: "008" minus one gives GetBuy 7. Result 1
    // counts as success.
    assertReported("GetBuy 7", "购买道具：[008] 成功！");
    CoolTJMM1S.payCallback.onResult(3, "005", null);
    // Result 3 counts as a cancel, reported as GeFailure like a failure: "005" gives 4.
    assertReported("GeFailure 4", "购买道具：[005] 取消！");
  }

  @Test
  public void buyWithoutChinaMobileIsRefused() {
    TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
    shadowOf(telephony).setSimOperator("");
    JniTestHelper.buy(4);
    // An empty operator code takes refusal 2; "46001" below takes refusal 3. Both report the id
    // passed to buy.
    assertReported("GeFailure 4", "暂时无法购买");
    shadowOf(telephony).setSimOperator("46001");
    JniTestHelper.buy(5);
    assertReported("GeFailure 5", "您非移动用户");
  }

  @Test
  public void payScreenResultReachesTheGame() {
    JniTestHelper.SIM_ID = 6;
    // The outcome is read from the Intent's resultCode extra, not from the method's resultCode
    // argument: 1 gives GetBuy and 3 gives GeFailure, both for SIM_ID 6.
    activity.onActivityResult(0, 0, new Intent().putExtra("resultCode", 1));
    assertReported("GetBuy 6", "支付成功，请稍候");
    activity.onActivityResult(0, 0, new Intent().putExtra("resultCode", 3));
    assertReported("GeFailure 6", "支付失败，请重试");
  }

  @Test
  public void inertDataTellsWhetherThereIsNoNetwork() {
    ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(connectivity).setActiveNetworkInfo(null);
    // No active network and a disconnected network both give true; only a connected one gives
    // false.
    assertTrue(activity.getInertData());
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
    assertTrue(activity.getInertData());
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    assertFalse(activity.getInertData());
  }

  @Test
  public void featureNotOpen() {
    gameMessage(100, "");
    assertEquals("功能暂未开放!", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void exitDialogQuitsOrGoesOn() {
    AlertDialog dialog = gameMessage(0, "");
    assertEquals("是否确定退出游戏", shadowOf(dialog).getMessage());
    click(dialog, DialogInterface.BUTTON_NEGATIVE, "取消");
    assertFalse(dialog.isShowing());
    assertFalse(activity.isFinishing());
    // Cancel only dismissed the first dialog, so a fresh exit message is needed to test the
    // confirm button.
    click(gameMessage(0, ""), DialogInterface.BUTTON_POSITIVE, "确定");
    assertTrue(activity.isFinishing());
  }

  @Test
  public void recommendingExitDialogOpensTheDownload() {
    AlertDialog dialog = gameMessage(1, "05,http://localhost/game.apk");
    assertEquals(R.drawable.gc_anim_title, shadowOf(dialog).getIconId());
    click(dialog, DialogInterface.BUTTON_NEUTRAL, "推荐下载");
    Intent download = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, download.getAction());
    assertEquals("http://localhost/game.apk", download.getDataString());
    // Any first value other than "05", here "04", falls back to the default icon.
    assertEquals(R.drawable.g_logo_cmcc, shadowOf(gameMessage(1, "04,http://localhost/game.apk")).getIconId());
  }
}
