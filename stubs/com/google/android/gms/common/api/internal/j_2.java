/* Play services' RemoteCall under the name the code implements (hands on to the served play-services-base interface). */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.internal.RemoteCall;

public interface j_2 extends RemoteCall<Object, Object> {
}
