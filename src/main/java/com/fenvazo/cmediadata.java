/*
 * Wraps one MediaMetadataRetriever in three calls that must come in order: _initialize creates it,
 * _processmediafile points it at dir/filename, and _getembeddedpicture decodes that file's picture
 * into a drawable.
 */
package com.fenvazo;

/**
 * Reads a track file's data, such as its embedded picture.
 */
public class cmediadata {
public android.media.MediaMetadataRetriever _mmr = null;
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
_mmr = new android.media.MediaMetadataRetriever();
return "";
}
public String  _processmediafile(String _dir,String _filename) throws Exception{
_mmr.setDataSource(new java.io.File(_dir,_filename).getPath());
return "";
}
// Fails when the file has no embedded picture.
public android.graphics.drawable.BitmapDrawable  _getembeddedpicture() throws Exception{
byte[] _b = _mmr.getEmbeddedPicture();
// decodeByteArray returns null for bytes it cannot decode.
return new android.graphics.drawable.BitmapDrawable(anywheresoftware.b4a.BA.applicationContext.getResources(),android.graphics.BitmapFactory.decodeByteArray(_b,0,_b.length));
}
}
