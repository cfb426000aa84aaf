/*
 * Shows a cover screen with a progress bar while 24 thumbnails are added to a three-column table,
 * one posted message at a time, and then swaps in the main layout. Tapping a thumbnail attaches an
 * ImageSwitcher holding the matching full image to the frame. Flings then step through the 24
 * images, the menu offers to set the shown image as wallpaper, and Back detaches the switcher
 * before it will finish the activity. Thumbnail clicks, the menu and Back all test whether the
 * switcher's parent is the frame, which acts as the shared full-view flag.
 */
package net.cc.wenzikonggqbz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import cn.domob.android.ads.DomobAdManager;

import com.mobclick.android.MobclickAgent;

import java.io.IOException;

import net.myad.sdk.Sdk;

/**
 * Serves as the switcher's ViewFactory, so makeView supplies the ImageViews that the switcher
 * alternates between.
 */
public class main extends Activity implements ViewSwitcher.ViewFactory {

	private FrameLayout main;
	private TableLayout table;
	private LinearLayout pbar;
	/**
	 * Kept detached from frame until a thumbnail is tapped; while its parent is frame, the
	 * activity is in full-image mode.
	 */
	private ImageSwitcher switcher;
	private int screenWidth;
	/**
	 * Outer border in pixels on each side of the grid, used by the width formula in onCreate.
	 */
	private static final int borderWidth = 3;
	/**
	 * Gap in pixels between thumbnails, used both in the width formula and as the cell margins.
	 */
	private static final int imgDelta   = 2;
	private ProgressBar progressbar;
	private static final int rowCount   = 8;
	private static final int colCount   = 3;

	private Handler handler;
	private Runnable runnable;
	/**
	 * Index of the next thumbnail the loader will add, from 0 to 24; a value of 24 means loading
	 * has finished.
	 */
	private int currIdx = 0;
	/**
	 * Index of the full image on show, kept within 0 to 23 by the fling handler.
	 */
	private int currSwitcherIdx;
	private int newWidth;
	private int newHeight;
	/**
	 * Row the loader is currently filling; a fresh row starts each time the column wraps back to
	 * 0.
	 */
	protected TableRow currTableRow;
	private FrameLayout frame;
	
	
	/** 
	 * 获取App版本名称 
	 */ 
	public static String getAppVersionName(Context context) { 
	    // Returns an empty string when the name is null or empty or when the package lookup
	    // throws, so the about text never shows null.
	    String versionName = ""; 
	    try { 
	        // ---get the package info---  
	        PackageManager pm = context.getPackageManager(); 
	        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0); 
	        versionName = pi.versionName; 
	        if (versionName == null || versionName.length() <= 0) { 
	            return ""; 
	        } 
	    } catch (Exception e) { 
	        return ""; 
	    } 
	    return versionName; 
	} 
	
	@Override
	public View makeView() {
		ImageView view = new ImageView(this);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return view;
	}

	@Override
	 public void onResume() { 
	  super.onResume(); 
	  MobclickAgent.onResume(this);
	 } 
	 /** 
	  * 用户离开当前Activity时调用
	  */ 
	@Override
	 public void onPause() { 
	  super.onPause(); 
	  MobclickAgent.onPause(this); 
	 } 
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			MobclickAgent.onError(this);
			// The cover layout, which holds the progress bar, is shown first; the main layout is
			// only inflated here and is not shown until every thumbnail is in.
			setContentView(R.layout.cover);
		    DomobAdManager.setIsTestMode(false);
			LayoutInflater factory = LayoutInflater.from(this);
			main = (FrameLayout) factory.inflate(R.layout.main, null);
			table = (TableLayout) main.findViewById(R.id.table);
			currIdx = 0;
			handler = new Handler();
			frame=(FrameLayout)main.findViewById(R.id.frame);
			Button btntuijian=(Button)main.findViewById(R.id.btntuijian);
	        btntuijian.setOnClickListener( new android.view.View.OnClickListener( ) {
	        	    public void onClick(View v) {
	        	    	startActivity(new Intent(main.this,TuiJian.class));
	        	    }

	        	});
	        Button btninfo=(Button)main.findViewById(R.id.btninfo);
	        btninfo.setOnClickListener( new android.view.View.OnClickListener( ) {
	        	    public void onClick(View v) {
	        	    	new AlertDialog.Builder(main.this)
	        					.setTitle("关于")
	        					.setMessage(main.this.getString(R.string.app_name)+" "
	        									+getAppVersionName(main.this)
	        									+"：点击缩略图查看大图，左右滑动翻页"
	        									+"，按menu键可以通过菜单设置为桌面。")
	        					.setPositiveButton("确定",null).create()
	        					.show();
	        	    }

	        	});
	        WindowManager manage = getWindowManager();
			Display display = manage.getDefaultDisplay();
			screenWidth = display.getWidth();
			// For a 480-pixel screen: (480 - 2*2 - 3*2) / 3 = 470 / 3, which is 156 after integer
			// division.
			newWidth  = ( screenWidth - imgDelta * (colCount-1) - borderWidth  * 2 ) / colCount;
			// Keeps an 800:960 height-to-width ratio, so a width of 156 gives 124800 / 960 = 130.
			newHeight = ( newWidth * 800 ) / 960;
			// Looked up on the activity rather than on main, because the progress bar belongs to
			// the cover layout that is now showing.
			progressbar = (ProgressBar) findViewById(R.id.progressbar);
			progressbar.setMax(24);
			progressbar.setProgress(0);
			switcher = (ImageSwitcher) main.findViewById(R.id.switcher);
			switcher.setFactory(this);
			pbar = (LinearLayout) main.findViewById(R.id.pbar);
			frame.removeView(pbar);
			final GestureDetector mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// A positive horizontal velocity steps back one image; at the first image the
				// index is clamped and the shown image stays the same.
				if( velocityX > 0 ) {
					currSwitcherIdx --;		
					if( currSwitcherIdx < 0 ) {
						currSwitcherIdx = 0;
						return false;
					} else {
						switcher.setInAnimation(AnimationUtils.loadAnimation(main.this, R.anim.right_in));
						switcher.setOutAnimation(AnimationUtils.loadAnimation(main.this, R.anim.right_out));		
					}
				} else {
					currSwitcherIdx ++;
					if( currSwitcherIdx >= 24 ) {
						currSwitcherIdx = 23;
						return false;
					} else {
						switcher.setInAnimation(AnimationUtils.loadAnimation(main.this, R.anim.left_in));
						switcher.setOutAnimation(AnimationUtils.loadAnimation(main.this, R.anim.left_out));		
					}
				}
				// b01 to b24 have consecutive ids, so adding the index selects the matching full
				// image.
				int resid = R.raw.b01 + currSwitcherIdx;
				switcher.setImageResource(resid);
				return false;
			}
		});
			switcher.setOnTouchListener(new View.OnTouchListener() {
				//水平滑动切换图片
				public boolean onTouch(View v, MotionEvent event) {
					return mGestureDetector.onTouchEvent(event);
				}
			});
			switcher.setLongClickable(true);
			// Starts out detached; a thumbnail click adds it back to frame.
			frame.removeView(switcher);
		// 逐张加载缩略图，全部加载完后显示主界面
		runnable = new Runnable() {
			public void run() {
				// After all 24 thumbnails are in, the main layout replaces the cover and the
				// activity is passed to Sdk.fixAd.
				if( currIdx >= 24 ) {
					setContentView(main);
					Sdk.fixAd(main.this);
				} else {
					int resid = R.raw.c01 + currIdx;
					// With three columns, index 7 gives column 1, so that thumbnail joins the row
					// started at index 6.
					int col = currIdx % colCount;
					if( col == 0 ) {
						currTableRow = new TableRow(main.this);
					}
					
					ImageView imageView = new ImageView(main.this);
		            // The index is stored on the view as a boxed Integer, so the click handler
		            // knows which full image to open.
		            imageView.setTag(currIdx); 
		            imageView.setOnClickListener(new View.OnClickListener() { 
		                public void onClick(View v) { 
		                	// Opens only when the switcher is not already in frame, because adding
		                	// a view that already has a parent throws.
		                	if( pbar.getParent() != frame && switcher.getParent() != frame ) {
			                	currSwitcherIdx = (Integer) v.getTag();
			                	int resid = R.raw.b01 + currSwitcherIdx;
			                	// Clearing the animations makes the tapped image appear without a
			                	// slide; flings then set their own animations.
			                	switcher.setInAnimation(null);
								switcher.setOutAnimation(null);
			                	switcher.setImageResource(resid);
			                	frame.addView(switcher);
		                	}
		                } 
		            }); 
		           
					imageView.setImageResource(resid);
					TableRow.LayoutParams param = new TableRow.LayoutParams(newWidth,newHeight);
					if( col > 0 ) {
						param.setMargins(imgDelta, imgDelta, 0, 0);
					} else {
						param.setMargins(0, imgDelta, 0, 0);
					}
					
					currTableRow.addView(imageView, param);
					// A row joins the table once its third cell is added; 24 is a multiple of 3,
					// so no partly filled row is left behind.
					if( col == ( colCount - 1 ) ) {
					 table.addView(currTableRow,new TableLayout.LayoutParams(
			                 TableLayout.LayoutParams.FILL_PARENT,
							 TableLayout.LayoutParams.WRAP_CONTENT));
					}
					progressbar.setProgress(currIdx);
					currIdx ++;
					// Posting the next step instead of looping lets the UI draw each thumbnail and
					// progress update in between.
					handler.postDelayed(runnable, 1);
				}
			}
			
		};
		handler.postDelayed(runnable, 1);
			
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is rebuilt each time it opens, so the wallpaper item appears only while a full
		// image is shown.
		menu.clear();
		if( switcher.getParent() == frame ) {
			menu.add(Menu.NONE, 3, 3, "设置为壁纸").setIcon(R.drawable.set);	
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 3:
				Toast.makeText(this, "正在设置壁纸，请稍候...", 1000).show();
				Handler handler = new Handler();
				// The half-second delay lets the toast appear before setResource runs on this
				// thread; the image index is read when the runnable runs, not when the item is
				// tapped.
				handler.postDelayed(new Runnable() {
					public void run() {
						int resid = R.raw.b01 + currSwitcherIdx;
						WallpaperManager mWallManager = WallpaperManager.getInstance(main.this);
						try {
							mWallManager.setResource(resid);
						} catch (IOException e) {
							Toast.makeText(main.this, "设置壁纸失败", 500).show();
							return;
						}
						Toast.makeText(main.this, "设置壁纸成功", 500).show();
					}
				},500);
				break;
		}
		return true;
	
	}
	@Override
	public void onBackPressed() {
		// Back first closes the full image and only finishes the activity once the thumbnail grid
		// is showing.
		if( switcher.getParent() == frame ) {
			frame.removeView(switcher);
		} else {
			finish();
		}
	}

}
