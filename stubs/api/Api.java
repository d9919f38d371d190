// Stand-in for Play services' Api: client, key and client-builder types.
package api;

import android.content.Context;
import android.os.Looper;

public final class Api {
    public interface Client {
    }

    public interface ClientKey {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O extends ClientKey> {
        /**
         * Play services returns T, taking O options.
         */
        public abstract Client buildClient(Context context, Looper looper,
                com.google.android.gms.common.internal.c_2 settings, ClientKey apiOptions,
                api.ApiClient.ConnectionCallbacks connectionCallbacks,
                api.ApiClient.OnConnectionFailedListener failedListener);
    }
}
