/*
 * Stand-in for Google Mobile Ads' request: its ad service can't be reached from this host. It only
 * keeps the location that the request is targeted with.
 */
package com.google.android.gms.ads;

import android.location.Location;

public class AdRequest {
    final Location location;

    private AdRequest(Location location) {
        this.location = location;
    }

    public static class Builder {
        private Location location;

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(location);
        }
    }
}
