// Stand-in for Play services' sign-in client: records its arguments, connection and listener.
package internal;

import android.content.Context;
import android.os.Looper;

import app.api.client.ClientInterface;

public class ClientOptions implements ClientInterface {
    public final Context context;
    public final Looper looper;
    public final com.google.android.gms.common.internal.c_2 settings;
    public final app.api.client.NoOptions options;
    public final api.ApiClient.ConnectionCallbacks connectionCallbacks;
    public final api.ApiClient.OnConnectionFailedListener failedListener;
    public boolean connected;
    public ClientCallbacks listener;

    public ClientOptions(Context context, Looper looper, com.google.android.gms.common.internal.c_2 settings,
            app.api.client.NoOptions options, api.ApiClient.ConnectionCallbacks connectionCallbacks,
            api.ApiClient.OnConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    @Override
    public void connect() {
        // Only sets a flag; a real Play services client binds to the service, but here neither
        // stored callback is ever called.
        connected = true;
    }

    @Override
    public void setListener(ClientCallbacks callbacks) {
        listener = callbacks;
    }
}
