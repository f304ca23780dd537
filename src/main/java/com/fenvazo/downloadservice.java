// Module of this app whose code is not in the sources: media and messagee only declare a field of this
// type.
package com.fenvazo;

public class downloadservice {
}
