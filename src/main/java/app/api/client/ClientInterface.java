/*
 * Api client contract that adds a connect step and a callback listener.
 */
package app.api.client;

import api.Api;

import internal.ClientCallbacks;

public interface ClientInterface extends Api.Client {
   void connect();
   void setListener(ClientCallbacks callbacks);
}
