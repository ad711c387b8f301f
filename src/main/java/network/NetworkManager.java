package network;

import app.network.ApiClient;

/** The app's HTTP clients, rebuilt after the tokens change. */
public class NetworkManager {

    public static void resetClient() {
        ApiClient.resetInstance();
    }
}
