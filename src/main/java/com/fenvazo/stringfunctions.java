/*
 * Both helpers strip white space with an anchored regex and return a new string; a null argument
 * throws NullPointerException.
 */
package com.fenvazo;

/**
 * String helpers; media uses them for the last cleaning of a file name.
 */
public class stringfunctions {
// Drops leading white space.
public String  _vvvv3(String _s) throws Exception{
return _s.replaceAll("^\\s+","");
}
// Drops trailing white space.
public String  _vvvvvv1(String _s) throws Exception{
return _s.replaceAll("\\s+$","");
}
}
