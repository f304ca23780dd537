/*
 * Builds and runs a custom message box as an overlay of views on an activity, and reports which
 * button the user pressed. The first initialize call creates the runtime context and resets every
 * field through class_globals. The rest of initialize builds a dimmed full-screen panel holding a
 * framed box with an icon, a title, a divider line, a message, three buttons and a checkbox, then
 * hides it. Each show call fills in the texts, arranges the buttons and makes the overlay visible.
 * In modal mode show waits and returns the result; otherwise button_click passes the result to a
 * callback sub on the caller's module.
 */
package com.fenvazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class messagee extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Shared by all instances: it is filled from this class's methods on the first initialization
	 * only and reused after that.
	 */
	private static HashMap<String, Method> htSubs;

/**
 * Creates the runtime context once per instance, then runs class_globals, so any earlier field
 * values are replaced by fresh, uninitialized wrappers.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.fenvazo.messagee");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode class_globals is called directly by reflection; otherwise it is raised as an event
// through the runtime.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.fenvazo.messagee.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _background = null;
public anywheresoftware.b4a.objects.PanelWrapper _frame = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.PanelWrapper _line = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _msglbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
/**
 * Zero means no answer yet, and the modal wait loop in show depends on that; a button press stores
 * the button tag, negated if the checkbox is ticked.
 */
public int _result = 0;
/**
 * Multiplier applied to every dip size and font size; setscale changes it as a multiple of _sf.
 */
public float _scale = 0f;
/**
 * Base scale kept from initialize, so repeated setscale calls do not compound.
 */
public float _sf = 0f;
/**
 * True by default: show then blocks and returns the result instead of calling back.
 */
public boolean _modalmsg = false;
/**
 * Event prefix; with "msg" the callback sub is "msg_results".
 */
public String _event = "";
/**
 * Activity size captured in initialize; the box is centred from these values, and setscale reuses
 * them without reading the activity again.
 */
public int _aw = 0;
public int _ah = 0;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = null;
public b4a.example.dateutils _dateutils = null;
public com.fenvazo.main _main = null;
public com.fenvazo.downloadservice _downloadservice = null;
public com.fenvazo.fehrest_music _fehrest_music = null;
public com.fenvazo.httputils2service2 _httputils2service2 = null;
public com.fenvazo.main2 _main2 = null;
public com.fenvazo.main3 _main3 = null;
public com.fenvazo.media _media = null;
public com.fenvazo.media_button_noti _media_button_noti = null;
public com.fenvazo.starter _starter = null;
public com.fenvazo.tokens _tokens = null;
public com.fenvazo.httputils2service _httputils2service = null;
public com.fenvazo.xuiviewsutils _xuiviewsutils = null;
/**
 * The button array is created with length 3 to match the fixed 0 to 2 loops and index use
 * elsewhere; the wrappers stay uninitialized until initialize calls Initialize on each.
 */
public String  _class_globals() throws Exception{
_mmodule = new Object();
_background = new anywheresoftware.b4a.objects.PanelWrapper();
_frame = new anywheresoftware.b4a.objects.PanelWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_btn = new anywheresoftware.b4a.objects.ButtonWrapper[3];
for (int i = 0; i < _btn.length; i++) {
_btn[i] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
_titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_msglbl = new anywheresoftware.b4a.objects.LabelWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_result = 0;
_scale = 0f;
_sf = 0f;
_modalmsg = __c.True;
_event = "";
_aw = 0;
_ah = 0;
_cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Exposes the full-screen overlay panel as the view that represents the whole dialog.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_background.getObject())));
}
/**
 * Empty handlers for the overlay, which was initialized with the "bg" event prefix.
 */
public String  _bg_click() throws Exception{
return "";
}
public String  _bg_long_click() throws Exception{
return "";
}
/**
 * Shared click handler for all three buttons, which use the "button" event prefix; the sender's
 * tag identifies the response.
 */
public String  _button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Sender(ba))));
// a checked box reports the button's response negated
if (_cb.getChecked()==__c.True) { 
_result = (int) (BA.ObjectToNumber(_b.getTag())*-1);
 }else {
_result = (int) (BA.ObjectToNumber(_b.getTag()));
 };
// In non-modal mode the result goes to the caller's module; in modal mode the waiting loop in show
// picks up _result instead.
if (_modalmsg==__c.False) { 
__c.CallSubNew2(ba,_mmodule,_event+"_results",(Object)(_result));};
// Hiding the overlay dismisses the dialog in both modes.
_background.setVisible(__c.False);
return "";
}
public String  _frame_color(int _color) throws Exception{
_frame.setColor(_color);
return "";
}
/**
 * Must be called before show or any setter, because those use the views and the scale set here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname,int _framecolor,int _titlefontcolor,int _titlefontsize,int _msgfontcolor,int _msgfontsize,int _linecolor,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
int[] _btncolors = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _bd = null;
int _i = 0;
_aw = _activity.getWidth();
_ah = _activity.getHeight();
_btncolors = new int[(int)(2)];
;
_bd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// scale factor derived from the larger screen side
_scale = (float) ((1.2*__c.Max(_aw,_ah)/(double)800)/(double)__c.Density);
_sf = _scale;
_mmodule = _module;
_event = _eventname;
// The overlay covers the whole activity, and every other view is nested inside it.
_background.Initialize(ba,"bg");
_activity.AddView((android.view.View)(_background.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_frame.Initialize(ba,"");
_iv.Initialize(ba,"");
_p.Initialize(ba,"");
_line.Initialize(ba,"");
_titlelbl.Initialize(ba,"");
_msglbl.Initialize(ba,"");
// Semi-transparent black that dims the screen behind the box.
_background.setColor(__c.Colors.ARGB(170,(int) (0),(int) (0),(int) (0)));
_frame.setColor(_framecolor);
_p.setColor(__c.Colors.DarkGray);
_titlelbl.setTextSize((float) (_titlefontsize*_scale));
_titlelbl.setTextColor(_titlefontcolor);
_titlelbl.setGravity(__c.Gravity.CENTER);
_msglbl.setTextSize((float) (_msgfontsize*_scale));
_msglbl.setTextColor(_msgfontcolor);
_msglbl.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_line.setColor(_linecolor);
_btncolors[(int) (0)] = __c.Colors.White;
_btncolors[(int) (1)] = __c.Colors.RGB((int) (80),(int) (80),(int) (80));
// One white-to-gray vertical gradient with rounded corners is used as the background of all three
// buttons.
_bd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_btncolors);
_bd.setCornerRadius((float) (__c.DipToCurrent((int) (5))));
for (_i = 0; _i <= 2; _i++) {
_btn[_i].Initialize(ba,"button");
_btn[_i].setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
_btn[_i].setTextSize((float) (_msgfontsize*_scale));
_btn[_i].setTextColor(__c.Colors.Black);
 }
// Tags are the responses reported by button_click: left is positive, middle is cancel, right is
// negative.
_btn[(int) (0)].setTag((Object)(__c.DialogResponse.POSITIVE));
_btn[(int) (1)].setTag((Object)(__c.DialogResponse.CANCEL));
_btn[(int) (2)].setTag((Object)(__c.DialogResponse.NEGATIVE));
_iv.setGravity(__c.Gravity.FILL);
_cb.Initialize(ba,"cb");
_cb.setText(BA.ObjectToCharSequence("دیگر این پیغام را نمایش نده"));
_cb.setChecked(__c.False);
// Four units smaller than the message text; with a font size of 16 and a scale of 0.96 this gives
// 16 * 0.96 - 4 = 11.36.
_cb.setTextSize((float) (_msgfontsize*_scale-4));
// Places the box around the activity's centre: the left edge is half the width minus 130 scaled
// dip and the top is half the height minus 105 scaled dip.
_background.AddView((android.view.View)(_frame.getObject()),(int) (_aw/(double)2-__c.DipToCurrent((int) (130))*_scale),(int) (_ah/(double)2-__c.DipToCurrent((int) (105))*_scale),(int) (__c.DipToCurrent((int) (250))*_scale),(int) (__c.DipToCurrent((int) (210))*_scale));
_frame.AddView((android.view.View)(_p.getObject()),(int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) (__c.DipToCurrent((int) (240))*_scale),(int) (__c.DipToCurrent((int) (200))*_scale));
_p.AddView((android.view.View)(_iv.getObject()),(int) ((0+__c.DipToCurrent((int) (15)))*_scale),(int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) (__c.DipToCurrent((int) (40))*_scale),(int) (__c.DipToCurrent((int) (40))*_scale));
_p.AddView((android.view.View)(_titlelbl.getObject()),(int) ((0+__c.DipToCurrent((int) (70)))*_scale),(int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) (__c.DipToCurrent((int) (165))*_scale),(int) (__c.DipToCurrent((int) (40))*_scale));
// The divider takes the content panel's width, as set by the AddView call above.
_p.AddView((android.view.View)(_line.getObject()),(int) (0),(int) ((0+__c.DipToCurrent((int) (50)))*_scale),_p.getWidth(),(int) ((0+__c.DipToCurrent((int) (3)))*_scale));
_p.AddView((android.view.View)(_msglbl.getObject()),(int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) ((0+__c.DipToCurrent((int) (60)))*_scale),(int) (__c.DipToCurrent((int) (230))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_p.AddView((android.view.View)(_btn[(int) (0)].getObject()),(int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (73))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_p.AddView((android.view.View)(_btn[(int) (1)].getObject()),(int) ((0+__c.DipToCurrent((int) (83)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (74))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_p.AddView((android.view.View)(_btn[(int) (2)].getObject()),(int) ((0+__c.DipToCurrent((int) (162)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (73))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_p.AddView((android.view.View)(_cb.getObject()),(int) ((0+__c.DipToCurrent((int) (10)))*_scale),(int) ((0+__c.DipToCurrent((int) (100)))*_scale),(int) ((0+__c.DipToCurrent((int) (230)))*_scale),(int) (__c.DipToCurrent((int) (30))*_scale));
// Stays hidden until show is called.
_background.setVisible(__c.False);
return "";
}
public String  _line_color(int _color) throws Exception{
_line.setColor(_color);
return "";
}
/**
 * Scales the given size by the current _scale, so call it after setscale if both are used.
 */
public String  _set_button_font_size(int _size) throws Exception{
int _i = 0;
for (_i = 0; _i <= 2; _i++) {
_btn[_i].setTextSize((float) (_size*_scale));
}
return "";
}
/**
 * True makes show block until a button is pressed, and false makes it return at once and answer
 * through the callback.
 */
public String  _set_type(boolean _a) throws Exception{
_modalmsg = _a;
return "";
}
/**
 * Recomputes _scale from the base factor, so setscale(1) restores the initial size, and applies
 * the same layout as initialize; the message label gets an 80 dip height here, not 50.
 */
public String  _setscale(float _s) throws Exception{
_scale = (float) (_sf*_s);
_frame.SetLayout((int) (_aw/(double)2-__c.DipToCurrent((int) (130))*_scale),(int) (_ah/(double)2-__c.DipToCurrent((int) (105))*_scale),(int) (__c.DipToCurrent((int) (250))*_scale),(int) (__c.DipToCurrent((int) (210))*_scale));
_p.SetLayout((int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) (__c.DipToCurrent((int) (240))*_scale),(int) (__c.DipToCurrent((int) (200))*_scale));
_iv.SetLayout((int) ((0+__c.DipToCurrent((int) (15)))*_scale),(int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) (__c.DipToCurrent((int) (40))*_scale),(int) (__c.DipToCurrent((int) (40))*_scale));
_titlelbl.SetLayout((int) ((0+__c.DipToCurrent((int) (70)))*_scale),(int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) (__c.DipToCurrent((int) (165))*_scale),(int) (__c.DipToCurrent((int) (40))*_scale));
_line.SetLayout((int) (0),(int) ((0+__c.DipToCurrent((int) (50)))*_scale),_p.getWidth(),(int) ((0+__c.DipToCurrent((int) (3)))*_scale));
_msglbl.SetLayout((int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) ((0+__c.DipToCurrent((int) (60)))*_scale),(int) (__c.DipToCurrent((int) (230))*_scale),(int) (__c.DipToCurrent((int) (80))*_scale));
_btn[(int) (0)].SetLayout((int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (73))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_btn[(int) (1)].SetLayout((int) ((0+__c.DipToCurrent((int) (83)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (74))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_btn[(int) (2)].SetLayout((int) ((0+__c.DipToCurrent((int) (162)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (73))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_cb.SetLayout((int) ((0+__c.DipToCurrent((int) (10)))*_scale),(int) ((0+__c.DipToCurrent((int) (100)))*_scale),(int) ((0+__c.DipToCurrent((int) (230)))*_scale),(int) (__c.DipToCurrent((int) (30))*_scale));
return "";
}
/**
 * An empty second text picks the one-button or two-button layout; for blocking mode the return
 * value is the button response (negated if the box was ticked), and in non-modal mode it is always
 * zero.
 */
public int  _show(String _title,String _message,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1,String _buttontexts,String _buttontexts2,String _buttontexts3) throws Exception{
_titlelbl.setText(BA.ObjectToCharSequence(_title));
_msglbl.setText(BA.ObjectToCharSequence(_message));
_btn[(int) (0)].setText(BA.ObjectToCharSequence(_buttontexts));
// With an empty second text, only the first button is shown, or the first and third buttons at 110
// dip each if a third text is given; otherwise all three are laid out at their normal widths.
if ((_buttontexts2).equals(BA.ObjectToString(""))) { 
_btn[(int) (1)].setVisible(__c.False);
if ((_buttontexts3).equals(BA.ObjectToString(""))) { 
_btn[(int) (2)].setVisible(__c.False);
// Only left and width change, which centres the single 110 dip button; its top and height stay as
// they were.
_btn[(int) (0)].setLeft((int) ((0+__c.DipToCurrent((int) (65)))*_scale));
_btn[(int) (0)].setWidth((int) (__c.DipToCurrent((int) (110))*_scale));
 }else {
_btn[(int) (0)].SetLayout((int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (110))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_btn[(int) (2)].SetLayout((int) ((0+__c.DipToCurrent((int) (125)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (110))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_btn[(int) (2)].setText(BA.ObjectToCharSequence(_buttontexts3));
_btn[(int) (2)].setVisible(__c.True);
 };
 }else {
// Resets all three button positions, because an earlier call with fewer buttons may have widened
// or moved them.
_btn[(int) (0)].SetLayout((int) ((0+__c.DipToCurrent((int) (5)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (73))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_btn[(int) (1)].SetLayout((int) ((0+__c.DipToCurrent((int) (83)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (74))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_btn[(int) (2)].SetLayout((int) ((0+__c.DipToCurrent((int) (162)))*_scale),(int) ((0+__c.DipToCurrent((int) (145)))*_scale),(int) (__c.DipToCurrent((int) (73))*_scale),(int) (__c.DipToCurrent((int) (50))*_scale));
_btn[(int) (1)].setText(BA.ObjectToCharSequence(_buttontexts2));
_btn[(int) (2)].setText(BA.ObjectToCharSequence(_buttontexts3));
_btn[(int) (1)].setVisible(__c.True);
_btn[(int) (2)].setVisible(__c.True);
 };
// With an icon, the title sits to the right of it and is left-aligned; without one, it spans the
// panel and is centred.
if (_bitmap1.IsInitialized()) { 
_iv.setBitmap((android.graphics.Bitmap)(_bitmap1.getObject()));
_iv.setVisible(__c.True);
_titlelbl.setLeft((int) ((0+__c.DipToCurrent((int) (70)))*_scale));
_titlelbl.setWidth((int) (__c.DipToCurrent((int) (165))*_scale));
_titlelbl.setGravity(__c.Gravity.LEFT);
 }else {
_iv.setVisible(__c.False);
_titlelbl.setLeft((int) ((0+__c.DipToCurrent((int) (5)))*_scale));
_titlelbl.setWidth((int) (__c.DipToCurrent((int) (230))*_scale));
_titlelbl.setGravity(__c.Gravity.CENTER_HORIZONTAL);
 };
_background.setVisible(__c.True);
_background.BringToFront();
// _result is cleared first, so a result left over from an earlier dialog cannot end the wait at
// once.
if (_modalmsg) { 
_result = (int) (0);
// wait until a button click stores a result
while (_result == 0) {
// The loop keeps pumping the message queue so that button_click can run; it ends only when a press
// stores a non-zero value.
__c.DoEvents();
 }
;
return _result;
 }else {
// In non-modal mode the result comes later through the event prefix's _results sub.
return (int) (0);
 }
}
/**
 * Dispatches calls made by sub name; SHOW is the only name it recognises, and all six arguments
 * are cast in order.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SHOW"))
	return _show((String) args[0], (String) args[1], (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) args[2], (String) args[3], (String) args[4], (String) args[5]);
// Any other name is reported as not found.
return BA.SubDelegator.SubNotFound;
}
}
