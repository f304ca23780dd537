// Stand-in for the B4A library module DateUtils, which is not in the sources: media and messagee only
// declare a field of this type.
package b4a.example;

public class dateutils {
}
