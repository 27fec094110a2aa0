// Stands in for play-services' Feature under the name the telemetry code uses: it is that class.
package model;

import com.google.android.gms.common.Feature;

public class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
