// Stand-in for Play services' GoogleApiClient (not available from Maven Central): callback marker types only.
package api;

public interface ApiClient {
    interface ConnectionCallbacks {
    }

    interface OnConnectionFailedListener {
    }
}
