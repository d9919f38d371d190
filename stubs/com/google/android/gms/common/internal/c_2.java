// Stand-in for Play services' client settings class: empty.
package com.google.android.gms.common.internal;

public class c_2 {
}
