package app.api.client;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ApiClient;

import internal.ClientOptions;

/**
 * Client builder typed on ClientOptions and NoOptions. buildClient expects apiOptions to be a
 * NoOptions and returns a ClientOptions built from its arguments.
 */
public final class ClientBuilder extends Api.AbstractClientBuilder<ClientOptions, NoOptions> {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.c_2 settings, Api.ClientKey apiOptions, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener failedListener) {
     NoOptions options = (NoOptions) apiOptions;
     return new ClientOptions(context, looper, settings, options, connectionCallbacks, failedListener);
   }
}
