package app.api.client;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ApiClient;

import internal.ClientOptions;

/**
 * Client builder typed on ClientOptions and BuilderOptions. buildClient expects apiOptions to be a
 * BuilderOptions.
 */
public final class ClientBuilder extends Api.AbstractClientBuilder<ClientOptions, BuilderOptions> {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.c_2 settings, Api.ClientKey apiOptions, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener failedListener) {
     BuilderOptions options = (BuilderOptions) apiOptions;
     throw null;
   }
}
