/*
 * Runs the full setup path of the game activity from a launcher intent and prints the loading
 * dialog's title and message, asserting nothing.
 */
package com.zalvemex.daysnipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: launches the game screen as the launcher would and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Play {
  @Test
  public void play() {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    Robolectric.buildActivity(CoolTJMM1S.class, launcher).setup();
    // The cast assumes the newest dialog after setup is the loading one; CoolTJMM1STest checks its
    // title is 游戏等待中.
    ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
    System.out.println("Screen shows: " + shadowOf(loading).getTitle() + " / " + shadowOf(loading).getMessage());
  }
}
