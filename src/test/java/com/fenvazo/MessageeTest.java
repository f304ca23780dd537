/*
 * Tests messagee, a dialog drawn inside main's activity, under Robolectric: each test builds main,
 * initializes a dialog whose owner is this class with the event prefix dlg, and checks its layout,
 * modal and non-modal results, styling and scale.
 */
package com.fenvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/** This class is the module that owns the dialog: it gets "dlg_results". */
@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class MessageeTest {
	/**
	 * Static so that the static _dlg_results can record the last result; initialize resets it to
	 * 0.
	 */
	static int results;
	main activity;
	messagee dlg = new messagee();

	/**
	 * Public and static so Common.callSub, given this class, finds it as _dlg_results with one
	 * argument and invokes it without an instance.
	 */
	public static String _dlg_results(int result) {
		results = result;
		return "";
	}

	@Before
	public void initialize() throws Exception {
		main.processBA = null;
		main.processGlobalsRun = false;
		results = 0;
		activity = Robolectric.buildActivity(main.class).setup().get();
		// The colours and sizes are the test's own values; the last argument is main's root view,
		// the dialog's parent.
		dlg._initialize(activity.activityBA, MessageeTest.class, "dlg", 0xff111111, 0xff222222, 18, 0xff333333, 14, 0xff444444, activity._activity);
	}

	int px(int dip) {
		// DipToCurrent truncates Density times dip, then the scale is applied and truncated again;
		// with density 2 and scale 1.5, px(110) = (int)(220 × 1.5) = 330.
		return (int) (Common.DipToCurrent(dip) * dlg._scale);
	}

	static AbsoluteLayout.LayoutParams at(ViewWrapper<?> view) {
		return (AbsoluteLayout.LayoutParams) view.getObject().getLayoutParams();
	}

	static int visibility(ViewWrapper<?> view) {
		return view.getObject().getVisibility();
	}

	void clickSoon(ViewWrapper<?> view) {
		// Posted rather than clicked now, so it runs once a modal _show starts handling
		// main-thread messages.
		new Handler(Looper.getMainLooper()).post(() -> view.getObject().performClick());
	}

	BitmapWrapper bitmap() {
		// A real 10 by 10 bitmap; an empty BitmapWrapper has no object and is expected to hide the
		// image view.
		return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
	}

	@Test
	public void initializeAddsHiddenDialogThatDimTapLeavesOpen() throws Exception {
		ViewGroup root = (ViewGroup) activity._activity.getObject();
		// The dialog is expected as the last, topmost child of the activity's root.
		assertSame(dlg._asview().getObject(), root.getChildAt(root.getChildCount() - 1));
		assertEquals(View.GONE, visibility(dlg._background));
		assertEquals(8, dlg._p.getObject().getChildCount());
		// The sizes come from the laid-out activity, so every position below is nonzero.
		assertEquals(activity.getWindow().getDecorView().findViewById(android.R.id.content).getWidth(), dlg._aw);
		assertTrue(dlg._scale > 0);
		assertEquals(dlg._p.getWidth(), at(dlg._line).width);
		// Non-modal, so _show returns; a tap on the dim background must neither close the dialog
		// nor report a result.
		dlg._set_type(false);
		dlg._show("t", "m", new BitmapWrapper(), "a", "b", "c");
		dlg._background.getObject().performClick();
		assertEquals(View.VISIBLE, visibility(dlg._background));
		assertEquals(0, results);
	}

	@Test
	public void modalShowReturnsClickedResponseNegatedWhenChecked() throws Exception {
		clickSoon(dlg._btn[0]);
		assertEquals(Common.DialogResponse.POSITIVE, dlg._show("t", "m", new BitmapWrapper(), "a", "b", "c"));
		assertEquals(View.GONE, visibility(dlg._background));
		// With the box checked the response comes back negated: NEGATIVE is
		// DialogInterface.BUTTON_NEGATIVE, -2, so 2 is expected.
		dlg._cb.setChecked(true);
		clickSoon(dlg._btn[2]);
		assertEquals(-Common.DialogResponse.NEGATIVE, dlg._show("t", "m", new BitmapWrapper(), "a", "b", "c"));
	}

	@Test
	public void nonModalShowReturnsAtOnceAndRaisesResults() throws Exception {
		dlg._set_type(false);
		// Non-modal _show returns 0 at once; the result arrives later through _dlg_results, here
		// CANCEL from button 1.
		assertEquals(0, dlg._show("t", "m", new BitmapWrapper(), "a", "b", "c"));
		assertEquals(View.VISIBLE, visibility(dlg._background));
		dlg._btn[1].getObject().performClick();
		assertEquals(Common.DialogResponse.CANCEL, results);
	}

	@Test
	public void buttonTextsAndBitmapArrangeTheDialog() throws Exception {
		dlg._set_type(false);
		// An empty middle text is expected to hide button 1, and a bitmap to show the image with
		// the title shifted and left-aligned; later calls check the one-button and three-button
		// placements.
		dlg._show("t", "m", bitmap(), "a", "", "c");
		assertEquals(View.GONE, visibility(dlg._btn[1]));
		assertEquals(View.VISIBLE, visibility(dlg._btn[2]));
		assertEquals(px(110), at(dlg._btn[0]).width);
		assertEquals(px(125), at(dlg._btn[2]).x);
		assertEquals(View.VISIBLE, visibility(dlg._iv));
		assertEquals(px(70), at(dlg._titlelbl).x);
		assertEquals(Gravity.LEFT, dlg._titlelbl.getObject().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		dlg._show("t", "m", new BitmapWrapper(), "a", "", "");
		assertEquals(View.GONE, visibility(dlg._btn[2]));
		assertEquals(px(65), at(dlg._btn[0]).x);
		assertEquals(View.GONE, visibility(dlg._iv));
		assertEquals(px(230), at(dlg._titlelbl).width);
		dlg._show("t", "m", new BitmapWrapper(), "a", "b", "c");
		assertEquals(View.VISIBLE, visibility(dlg._btn[1]));
		assertEquals(px(83), at(dlg._btn[1]).x);
		assertEquals(px(73), at(dlg._btn[0]).width);
	}

	@Test
	public void stylingAndScale() throws Exception {
		// Scale 2 is expected to multiply _sf and resize the frame and message label, which px now
		// computes at the new scale.
		dlg._setscale(2);
		assertEquals(dlg._sf * 2, dlg._scale, 0);
		assertEquals(px(250), at(dlg._frame).width);
		assertEquals(px(80), at(dlg._msglbl).height);
		dlg._set_button_font_size(10);
		// Text size is expected as the given size times the scale, in pixels.
		assertEquals(10 * dlg._scale, ((TextView) dlg._btn[2].getObject()).getTextSize(), 0.01);
		dlg._frame_color(0xff00ff00);
		dlg._line_color(0xffff0000);
		assertEquals(0xff00ff00, ((ColorDrawable) dlg._frame.getObject().getBackground()).getColor());
		assertEquals(0xffff0000, ((ColorDrawable) dlg._line.getObject().getBackground()).getColor());
	}

	@Test
	public void callSubShowReachesShow() throws Exception {
		dlg._set_type(false);
		// BA.raiseEvent tries the target's SubDelegator.callSub, then its htSubs table, so one of
		// them must map show to _show with all six arguments.
		assertEquals(0, dlg.ba.raiseEvent(null, "show", "title", "m", new BitmapWrapper(), "a", "b", "c"));
		assertEquals("title", dlg._titlelbl.getObject().getText().toString());
		assertEquals(View.VISIBLE, visibility(dlg._background));
	}
}
