// Stand-in for Play services' GoogleApiClient: callback marker types only.
package api;

public interface ApiClient {
    /**
     * Empty here; Play services' declare callback methods.
     */
    interface ConnectionCallbacks {
    }

    interface OnConnectionFailedListener {
    }
}
