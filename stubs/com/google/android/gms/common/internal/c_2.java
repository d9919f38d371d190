// Stand-in for Play services' client settings class (not available from Maven Central): empty.
package com.google.android.gms.common.internal;

public class c_2 {
}
