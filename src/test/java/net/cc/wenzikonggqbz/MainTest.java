/*
 * Robolectric tests drive the main activity through its thumbnail grid, the big-image switcher,
 * the options menu, the about dialog and the recommend screen. Each test starts a fresh activity
 * and lets the main looper run its queued loading work. Helpers then find grid cells by index,
 * read which raw resource a drawable was built from, and send taps, flings and menu key presses.
 * Assertions check the raw resource a view holds rather than pixels.
 */
package net.cc.wenzikonggqbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private static void idle(long millis) {
		// Runs every main-looper task due within the window and advances Robolectric's paused
		// clock; tasks timed later stay queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Starts main and lets the loader put in every thumbnail. */
	private static main start() {
		// setup() takes the activity through create, start, resume and visible.
		main activity = Robolectric.buildActivity(main.class).setup().get();
		idle(1000);
		return activity;
	}

	private static ImageView thumbnail(main activity, int i) {
		TableLayout table = (TableLayout) activity.findViewById(R.id.table);
		// Rows hold three cells each, so index 4 is row 1, column 1, and 24 thumbnails fill the 8
		// rows the first test asserts.
		return (ImageView) ((ViewGroup) table.getChildAt(i / 3)).getChildAt(i % 3);
	}

	private static int resId(ImageView view) {
		Drawable drawable = view.getDrawable();
		// An empty cell gives 0, which is never a valid resource id, so a missing thumbnail fails
		// the comparison instead of throwing.
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	/** Taps thumbnail i and returns the switcher, which is only looked up once a tap attached it. */
	private static ImageSwitcher open(main activity, int i) {
		thumbnail(activity, i).performClick();
		return (ImageSwitcher) activity.findViewById(R.id.switcher);
	}

	/** Whether a child of the switcher holds the image (the host's shadow keeps its own shown index). */
	private static boolean holds(ImageSwitcher switcher, int resid) {
		// An ImageSwitcher keeps up to two children, the new image and the previous one, so this
		// proves an image is present, not that it is the one in front.
		for (int i = 0; i < switcher.getChildCount(); i++) {
			if (resId((ImageView) switcher.getChildAt(i)) == resid) {
				return true;
			}
		}
		return false;
	}

	/** A horizontal fling across the switcher: leftward when dx is negative. */
	private static void fling(ImageSwitcher switcher, float dx) {
		long t = SystemClock.uptimeMillis();
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP};
		for (int k = 0; k < actions.length; k++) {
			// For dx = -300 the x values are 400, 300, 200, 100 at t, t+10, t+20, t+30 with y
			// fixed at 300: a 300-pixel move in 30 ms, fast enough to count as a fling.
			switcher.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, actions[k], 400 + dx * k / 3, 300, 0));
		}
	}

	private static Menu openMenu(main activity) {
		View decor = activity.getWindow().getDecorView();
		// Both down and up are sent because the options menu opens on the key's release.
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		return shadowOf(activity).getOptionsMenu();
	}

	@Test
	public void startShowsCoverThenLoadsGridOfThumbnails() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progressbar);
		// Checked before idling, while no thumbnail is loaded yet; the maximum matches the 24
		// thumbnails.
		assertEquals(24, bar.getMax());
		idle(1000);
		TableLayout table = (TableLayout) activity.findViewById(R.id.table);
		assertEquals(8, table.getChildCount());
		for (int i = 0; i < 24; i++) {
			// Relies on c01 to c24 having consecutive ids, so c01 + i names thumbnail i.
			assertEquals(R.raw.c01 + i, resId(thumbnail(activity, i)));
		}
	}

	@Test
	public void tapOpensBigImageOverGridAndTapWhileOpenAddsNothing() {
		main activity = start();
		FrameLayout frame = (FrameLayout) activity.findViewById(R.id.frame);
		// Big images are numbered from 1 while indexes start at 0, so cell 4 shows b05.
		ImageSwitcher switcher = open(activity, 4);
		assertSame(frame, switcher.getParent());
		assertTrue(holds(switcher, R.raw.b05));
		thumbnail(activity, 5).performClick();
		// The frame still has two children and b06 never loaded, so the second tap attached and
		// loaded nothing.
		assertEquals(2, frame.getChildCount());
		assertFalse(holds(switcher, R.raw.b06));
	}

	@Test
	public void flingsPageToNextAndPreviousImage() {
		ImageSwitcher switcher = open(start(), 4);
		fling(switcher, -300);
		assertTrue(holds(switcher, R.raw.b06));
		fling(switcher, 300);
		assertTrue(holds(switcher, R.raw.b05));
	}

	@Test
	public void flingPastEitherEndChangesNothing() {
		main activity = start();
		ImageSwitcher switcher = open(activity, 0);
		// On the first image a rightward fling has no earlier image; the leftward fling then
		// reaching b02 shows the index stayed at 0.
		fling(switcher, 300);
		assertTrue(holds(switcher, R.raw.b01));
		fling(switcher, -300);
		assertTrue(holds(switcher, R.raw.b02));
		activity.onBackPressed();
		// Cell 23 shows b24; the test keeps using the switcher found by the first open. The
		// leftward fling has no later image, so the rightward one lands on b23.
		open(activity, 23);
		fling(switcher, -300);
		fling(switcher, 300);
		assertTrue(holds(switcher, R.raw.b23));
	}

	@Test
	public void menuSetsOpenImageAsWallpaper() {
		main activity = start();
		open(activity, 2);
		Menu menu = openMenu(activity);
		assertEquals(1, menu.size());
		assertEquals("设置为壁纸", menu.getItem(0).getTitle());
		// 3 is the item id the activity gives its only menu item; 0 passes no flags.
		assertTrue(menu.performIdentifierAction(3, 0));
		// The toast shows at once, and the wallpaper is only set once the looper has run for 500
		// ms.
		assertEquals("正在设置壁纸，请稍候...", ShadowToast.getTextOfLatestToast());
		idle(500);
		assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.raw.b03));
		assertEquals("设置壁纸成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backClosesBigImage() {
		main activity = start();
		ImageSwitcher switcher = open(activity, 1);
		activity.onBackPressed();
		// A null parent means the switcher was taken off the frame, while the activity keeps
		// running.
		assertNull(switcher.getParent());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void onGridMenuIsEmptyAndBackFinishes() {
		main activity = start();
		assertEquals(0, openMenu(activity).size());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void infoShowsAboutDialog() {
		main activity = start();
		activity.findViewById(R.id.btninfo).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("关于", shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.app_name) + " 1.0：点击缩略图查看大图，左右滑动翻页，按menu键可以通过菜单设置为桌面。",
				shadowOf(dialog).getMessage());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}

	@Test
	public void recommendOpensTuiJianAndBackReturns() {
		main activity = start();
		activity.findViewById(R.id.btntuijian).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Robolectric only records the started intent, so the recommend activity is built here
		// from that same intent.
		assertEquals(TuiJian.class.getName(), intent.getComponent().getClassName());
		TuiJian tuijian = Robolectric.buildActivity(TuiJian.class, intent).setup().get();
		tuijian.findViewById(R.id.btnback).performClick();
		assertTrue(tuijian.isFinishing());
	}
}
