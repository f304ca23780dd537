// Stand-in for the B4A library module httputils2service, which is not in the sources: media and messagee only
// declare a field of this type.
package com.fenvazo;

public class httputils2service {
}
